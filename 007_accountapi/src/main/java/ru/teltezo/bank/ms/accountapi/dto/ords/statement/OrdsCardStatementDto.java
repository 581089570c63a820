/*
 * Holds one card's statement details as strings, extending BaseDtoContract.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import ru.teltezo.bank.ms.accountapi.dto.ords.BaseDtoContract;

@ApiModel(description = "Информация по карте")
@Data
public class OrdsCardStatementDto extends BaseDtoContract {
    /**
     * Номер карты
     */
    private String pan;

    /**
     * Держатель карты
     */
    private String cardHolder;

    /**
     * Действительна до
     */
    private String finishDate;

    /**
     * Статус карты
     */
    private String status;
}
