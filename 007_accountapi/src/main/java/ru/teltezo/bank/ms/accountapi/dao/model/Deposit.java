/*
 * Plain mutable holder for nine values: seven strings and two BigDecimal amounts. It offers a
 * no-argument constructor, an all-fields constructor, and a getter and setter for each field. No
 * value is checked or defaulted, so null passes straight through to the getters.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.math.BigDecimal;

public class Deposit {
    private String idDog;
    private String depart;
    private String acc;
    private String cur;
    /**
     * BigDecimal holds decimal amounts exactly, without binary floating-point rounding.
     */
    private BigDecimal sum;
    private String accprc;
    private BigDecimal prc;
    private String status;
    private String accreturn;

    /**
     * Leaves every field null until the setters fill them in.
     */
    public Deposit() {
    }

    /**
     * Arguments follow field declaration order, and seven of the nine are strings, so two swapped
     * string arguments still compile and land in the wrong fields.
     */
    public Deposit(String idDog, String depart, String acc, String cur, BigDecimal sum, String accprc, BigDecimal prc, String status, String accreturn) {
        this.idDog = idDog;
        this.depart = depart;
        this.acc = acc;
        this.cur = cur;
        this.sum = sum;
        this.accprc = accprc;
        this.prc = prc;
        this.status = status;
        this.accreturn = accreturn;
    }

    public String getIdDog() {
        return idDog;
    }

    public void setIdDog(String idDog) {
        this.idDog = idDog;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getAcc() {
        return acc;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public String getAccprc() {
        return accprc;
    }

    public void setAccprc(String accprc) {
        this.accprc = accprc;
    }

    public BigDecimal getPrc() {
        return prc;
    }

    public void setPrc(BigDecimal prc) {
        this.prc = prc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccreturn() {
        return accreturn;
    }

    public void setAccreturn(String accreturn) {
        this.accreturn = accreturn;
    }
}
