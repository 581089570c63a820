package ru.teltezo.bank.ms.accountapi.dto.ords.bonus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Операция по бонусному счету; поля приходят строками, как их отдаёт ORDS.
 */
@Data
@ApiModel(description = "Информация по бонусной операции")
public class OrdsBonusOperationDto {
    /**
     * Date and rate stay raw strings, so callers must parse them and handle bad formats.
     */
    @ApiModelProperty(notes = "дата операции")
    private String date;
    @ApiModelProperty(notes = "ставка")
    private String rate;
}
