/*
 * Generic service response: content on success, or error text and code on failure. Which fields
 * are filled is left to the code that builds it.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * DTO ответ сервиса: содержимое либо текст и код ошибки
 */
@Data
@ApiModel(description = "Ответ сервиса")
public class ResponseDTO<T> {

    @ApiModelProperty(notes = "Содержимое ответа", position = 1)
    private T content;

    @ApiModelProperty(notes = "Текст ошибки", position = 2)
    private String error;

    @ApiModelProperty(notes = "Код ошибки", position = 3)
    private String errorCode;
}
