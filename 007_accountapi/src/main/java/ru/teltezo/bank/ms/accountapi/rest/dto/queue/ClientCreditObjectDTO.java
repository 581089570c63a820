/*
 * Holds one credit entry for a client using Instant dates and BigDecimal amounts, and it appears
 * in the allCredit lists of AllClientCreditDTO and AllClientProductDTO.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.math.BigDecimal;
import java.time.Instant;

public class ClientCreditObjectDTO {

    private String idClient;
    private String idDog;
    private String numDog;
    private String kindCred;
    private String nameCred;
    /**
     * Instant is a UTC point in time with no time zone, and it is immutable, so sharing it through
     * the getter is harmless.
     */
    private Instant dateBegin;
    private Instant dateEnding;
    /**
     * BigDecimal keeps exact decimal values, while ResponseCreditDTO holds its sumDog as a Double,
     * so moving a value between them needs a conversion.
     */
    private BigDecimal sumDog;
    private BigDecimal rate;
    private String accNum;
    private String status;

    public ClientCreditObjectDTO() {
    }

    /**
     * Eleven arguments in field order, several consecutive Strings, so a swapped idDog and numDog
     * compiles unnoticed.
     */
    public ClientCreditObjectDTO(String idClient, String idDog, String numDog, String kindCred, String nameCred,
                                 Instant dateBegin, Instant dateEnding, BigDecimal sumDog, BigDecimal rate, String accNum, String status) {
        this.idClient = idClient;
        this.idDog = idDog;
        this.numDog = numDog;
        this.kindCred = kindCred;
        this.nameCred = nameCred;
        this.dateBegin = dateBegin;
        this.dateEnding = dateEnding;
        // Both sumDog and rate may be null, and BigDecimal arithmetic on null throws
        // NullPointerException.
        this.sumDog = sumDog;
        this.rate = rate;
        this.accNum = accNum;
        this.status = status;
    }

    public String getIdClient() {
        return idClient;
    }

    public void setIdClient(String idClient) {
        this.idClient = idClient;
    }

    public String getIdDog() {
        return idDog;
    }

    public void setIdDog(String idDog) {
        this.idDog = idDog;
    }

    public String getNumDog() {
        return numDog;
    }

    public void setNumDog(String numDog) {
        this.numDog = numDog;
    }

    public String getKindCred() {
        return kindCred;
    }

    public void setKindCred(String kindCred) {
        this.kindCred = kindCred;
    }

    public String getNameCred() {
        return nameCred;
    }

    public void setNameCred(String nameCred) {
        this.nameCred = nameCred;
    }

    public Instant getDateBegin() {
        return dateBegin;
    }

    public void setDateBegin(Instant dateBegin) {
        this.dateBegin = dateBegin;
    }

    public Instant getDateEnding() {
        return dateEnding;
    }

    public void setDateEnding(Instant dateEnding) {
        this.dateEnding = dateEnding;
    }

    public BigDecimal getSumDog() {
        return sumDog;
    }

    public void setSumDog(BigDecimal sumDog) {
        this.sumDog = sumDog;
    }

    /**
     * Returned as stored; the scale and units of the rate come from whoever set it.
     */
    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public String getAccNum() {
        return accNum;
    }

    public void setAccNum(String accNum) {
        this.accNum = accNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
