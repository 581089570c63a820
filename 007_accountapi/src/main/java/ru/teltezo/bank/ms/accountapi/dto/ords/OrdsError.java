/*
 * Holds the code and text of an error returned by ORDS; BaseOrdsDto carries it as its error field.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ошибка, возвращаемая ORDS
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrdsError {
    @ApiModelProperty(notes = "код ошибки")
    private String code;
    @ApiModelProperty(notes = "текст ошибки")
    private String message;
}
