package ru.teltezo.bank.ms.accountapi.rest.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Запрос ид клиента по PAN карты
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "Запрос ид клиента по PAN карты")
public class ClientByPanRequest {
    /**
     * Уникальный идентификатор запроса
     */
    @ApiModelProperty(notes = "Уникальный идентификатор запроса", required = true, position = 1)
    private String idRequest;

    /**
     * PAN карты
     */
    @ApiModelProperty(notes = "PAN карты", required = true, position = 2)
    private String pan;
}
