/*
 * Request body carrying one contract identifier for a balance lookup; Jackson fills dogId through
 * the setter and ignores unknown properties.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

/**
 * Запрос по балансу счета
 */
@ApiModel(description = "Запрос баланса счета")
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestBalanceDTO {

    /**
     * Unlike the credit request, this field is not marked required in the API description, and it
     * is kept as a String with no checks.
     */
    @ApiModelProperty(notes = "идентификатор договора", position = 1)
    private String dogId;

    public RequestBalanceDTO() {
    }

    public RequestBalanceDTO(String dogId) {
        this.dogId = dogId;
    }

    public String getDogId() {
        return dogId;
    }

    public void setDogId(String dogId) {
        this.dogId = dogId;
    }

    @Override
    public String toString() {
        // Prints, for example, RequestBalanceDTO[dogId=null] when unset.
        return new StringJoiner(", ", RequestBalanceDTO.class.getSimpleName() + "[", "]")
                .add("dogId=" + dogId)
                .toString();
    }
}
