/*
 * Request body holding a single dkboId string for a debt query; Jackson sets it through the setter
 * and ignores other properties.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Запрос информации по задолженности
 */
@ApiModel(description = "Запрос задолженности")
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestDebtDTO {

    /**
     * There is no toString override, so logs show Object's default class-and-hash form instead of
     * this value.
     */
    @ApiModelProperty(notes = "Идентификатор договора", required = true, position = 1)
    private String dkboId;

    public RequestDebtDTO() {
    }

    public RequestDebtDTO(String dkboId) {
        this.dkboId = dkboId;
    }

    public String getDkboId() {
        return dkboId;
    }

    public void setDkboId(String dkboId) {
        this.dkboId = dkboId;
    }
}
