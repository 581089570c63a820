/*
 * Returns a balance lookup result: the contract identifier, the account number and three nullable
 * Double amounts. It is built either with the five-argument constructor or by Jackson through the
 * setters, with unknown properties ignored. The Swagger example values only shape the
 * documentation.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

/**
 * Ответ на запрос баланса счета
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "Ответ на запрос баланса счета")
public class ResponseBalanceDTO {

    /**
     * Only dogId is documented as required; the other four fields may be absent and then stay
     * null.
     */
    @ApiModelProperty(notes = "Идентификатор договора", example = "2272727272", required = true, position = 1)
    private String dogId;

    @ApiModelProperty(notes = "Номер счета", example = "1281728172871", position = 2)
    private String accountId;

    /**
     * The three amounts are independent boxed Doubles; nothing in this class derives one from
     * another, so each holds whatever the source supplied, or null.
     */
    @ApiModelProperty(notes = "Баланс", example = "10.10", position = 3)
    private Double balance;

    @ApiModelProperty(notes = "Остаток собственных средств", example = "10.10", position = 4)
    private Double ownSaldo;

    @ApiModelProperty(notes = "Остаток кредитных средств", example = "10.10", position = 5)
    private Double lownSaldo;

    public ResponseBalanceDTO() {
    }

    /**
     * Parameters follow field order, so new ResponseBalanceDTO("2272727272", "1281728172871",
     * 10.10, 10.10, null) fills every field except lownSaldo; the double literals are autoboxed.
     */
    public ResponseBalanceDTO(String dogId, String accountId, Double balance, Double ownSaldo, Double lownSaldo) {
        this.dogId = dogId;
        this.accountId = accountId;
        this.balance = balance;
        this.ownSaldo = ownSaldo;
        this.lownSaldo = lownSaldo;
    }

    public String getDogId() {
        return dogId;
    }

    public void setDogId(String dogId) {
        this.dogId = dogId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getOwnSaldo() {
        return ownSaldo;
    }

    public void setOwnSaldo(Double ownSaldo) {
        this.ownSaldo = ownSaldo;
    }

    public Double getLownSaldo() {
        return lownSaldo;
    }

    public void setLownSaldo(Double lownSaldo) {
        this.lownSaldo = lownSaldo;
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", ResponseBalanceDTO.class.getSimpleName() + "[", "]")
                .add("dogId=" + dogId)
                .add("accountId=" + accountId)
                .add("balance=" + balance)
                .add("ownSaldo=" + ownSaldo)
                .add("lownSaldo=" + lownSaldo)
                .toString();
    }
}
