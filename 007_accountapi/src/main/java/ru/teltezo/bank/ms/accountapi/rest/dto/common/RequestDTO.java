/*
 * Carries one client identifier as a request body; Jackson fills it through the no-argument
 * constructor and setter, skipping any unknown JSON properties.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * DTO запрос информации по ид клиента
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "Запрос информации по ид клиента")
public class RequestDTO {

    /**
     * Kept as a plain String, so any text passes; the required flag only shapes the API
     * description and is not checked here.
     */
    @ApiModelProperty(notes = "Идентификатор клиента", required = true, position = 1)
    private String clientId;

    public RequestDTO() {}

    public RequestDTO(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
