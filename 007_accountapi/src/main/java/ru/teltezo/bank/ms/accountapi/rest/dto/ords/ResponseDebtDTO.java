/*
 * Carries a single debt record of an identifier, a Double amount and a currency code string, and
 * Jackson can bind it while ignoring extra JSON properties.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra properties in the incoming JSON are skipped rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseDebtDTO {

    private String dkboId;
    /**
     * Null when absent, not zero.
     */
    private Double debtSum;
    private String cur;

    public ResponseDebtDTO() {
    }

    public ResponseDebtDTO(String dkboId, Double debtSum, String cur) {
        this.dkboId = dkboId;
        this.debtSum = debtSum;
        this.cur = cur;
    }

    public String getDkboId() {
        return dkboId;
    }

    public void setDkboId(String dkboId) {
        this.dkboId = dkboId;
    }

    public Double getDebtSum() {
        return debtSum;
    }

    public void setDebtSum(Double debtSum) {
        this.debtSum = debtSum;
    }

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }
}
