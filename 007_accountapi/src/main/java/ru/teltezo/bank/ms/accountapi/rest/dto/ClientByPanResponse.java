package ru.teltezo.bank.ms.accountapi.rest.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.UUID;

/**
 * Ответ на запрос ид клиента по PAN карты
 */
@ApiModel(description = "Ответ на запрос ид клиента по PAN карты")
@Data
public class ClientByPanResponse {
    /**
     * Уникальный идентификатор запроса
     */
    @ApiModelProperty(notes = "Уникальный идентификатор запроса", required = true, position = 1)
    private String idRequest;

    /**
     * Идентификатор клиента ЕВА
     */
    @ApiModelProperty(notes = "Идентификатор клиента ЕВА", required = true, position = 2)
    private UUID clientId;

    /**
     * Действующая ли карта
     */
    @ApiModelProperty(notes = "Действующая ли карта", required = true, position = 3)
    private boolean cardOpen;
}
