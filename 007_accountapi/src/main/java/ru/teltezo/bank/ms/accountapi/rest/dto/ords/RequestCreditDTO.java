/*
 * Request body with one required contract identifier for a credit-information query; the required
 * flag only appears in the generated API description, because nothing here validates it.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

/**
 * Запрос информации по кредиту
 */
@ApiModel(description = "Запрос информации по кредиту")
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCreditDTO {

    @ApiModelProperty(notes = "Идентификатор договора", required = true, position = 1)
    private String dogId;

    public RequestCreditDTO() {
    }

    public RequestCreditDTO(String dogId) {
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
        // Wraps the value in single quotes, giving for example RequestCreditDTO[dogId='42'], or
        // dogId='null' when unset.
        return new StringJoiner(", ", RequestCreditDTO.class.getSimpleName() + "[", "]")
                .add("dogId='" + dogId + "'")
                .toString();
    }
}
