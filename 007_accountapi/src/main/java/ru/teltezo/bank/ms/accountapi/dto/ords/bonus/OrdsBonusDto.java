package ru.teltezo.bank.ms.accountapi.dto.ords.bonus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Тело запроса информации по бонусному счету
 */
@Data
public class OrdsBonusDto {
    /**
     * required only affects the API docs; a missing value stays null.
     */
    @ApiModelProperty(notes = "id бонусного счета", example = "1", required = true)
    private Long accountId;
}
