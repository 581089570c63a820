package ru.teltezo.bank.ms.accountapi.dto.ords;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Базовый ответ ORDS: ошибка, если она есть. Также разбирается само тело ошибки ORDS.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseOrdsDto {
    /**
     * Stays null when the parsed body carries no error field.
     */
    @ApiModelProperty(notes = "ошибка")
    private OrdsError error;
}
