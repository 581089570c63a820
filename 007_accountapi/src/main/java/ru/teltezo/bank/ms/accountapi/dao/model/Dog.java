/*
 * Plain mutable holder for seven values, with no framework annotations. It can be built empty and
 * filled through its setters, or filled at once through the full constructor. Each accessor reads
 * or writes one field directly, with no checks or conversion.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.time.Instant;

public class Dog {
    private String idDog;
    private String depart;
    private Instant dateBeg;
    private String acc;
    private String cur;
    private String viddeposit;
    private String status;
    /**
     * Leaves every field null, so callers must set the values they need through the setters.
     */
    public Dog(){

    }
    /**
     * Stores each argument as given, with no null or format checks. Arguments are matched by
     * position, so swapping two of the String parameters silently stores the wrong values.
     */
    public Dog(String idDog, String depart, Instant dateBeg, String acc, String cur, String viddeposit, String status) {
        this.idDog = idDog;
        this.depart = depart;
        this.dateBeg = dateBeg;
        this.acc = acc;
        this.cur = cur;
        this.viddeposit = viddeposit;
        this.status = status;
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

    /**
     * The begin date is an Instant, a point on the UTC timeline with no time zone, unlike a
     * calendar date.
     */
    public Instant getDateBeg() {
        return dateBeg;
    }

    public void setDateBeg(Instant dateBeg) {
        this.dateBeg = dateBeg;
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

    public String getViddeposit() {
        return viddeposit;
    }

    public void setViddeposit(String viddeposit) {
        this.viddeposit = viddeposit;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any String, including null, because the field is not validated.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
