/*
 * Mutable data holder that groups an identifier, a start instant, five string attributes, two
 * lists of Dog and one list of AddService, with plain getters and setters and no other logic. It
 * can be filled field by field after the no-argument constructor or all at once through the full
 * constructor, and neither path needs a particular call order.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.time.Instant;
import java.util.List;

public class ClientDkboObject {

    private String idDkbo;
    /**
     * Instant is a zone-free point in time, so turning it into a calendar date needs a zone chosen
     * by the caller.
     */
    private Instant dateBegining;
    private String dkboVidDog;
    private String statusDkbo;
    private String smsPay;
    private String depart;
    private List<Dog> dogR;
    private List<Dog> dogN;
    private List<AddService> addServices;

    /**
     * Leaves every field null, including all three lists, so code reading this object must
     * null-check before iterating.
     */
    public ClientDkboObject() {
    }

    /**
     * Five parameters are Strings, so swapping two of them still compiles and silently stores
     * values in the wrong fields.
     */
    public ClientDkboObject(String idDkbo, Instant dateBegining, String dkboVidDog, String statusDkbo, String smsPay, String depart, List<Dog> dogR, List<Dog> dogN, List<AddService> addServices) {
        this.idDkbo = idDkbo;
        this.dateBegining = dateBegining;
        this.dkboVidDog = dkboVidDog;
        this.statusDkbo = statusDkbo;
        this.smsPay = smsPay;
        this.depart = depart;
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through getDogR.
        this.dogR = dogR;
        this.dogN = dogN;
        this.addServices = addServices;
    }

    public String getIdDkbo() {
        return idDkbo;
    }

    public void setIdDkbo(String idDkbo) {
        this.idDkbo = idDkbo;
    }

    public Instant getDateBegining() {
        return dateBegining;
    }

    public void setDateBegining(Instant dateBegining) {
        this.dateBegining = dateBegining;
    }

    public String getDkboVidDog() {
        return dkboVidDog;
    }

    public void setDkboVidDog(String dkboVidDog) {
        this.dkboVidDog = dkboVidDog;
    }

    public String getStatusDkbo() {
        return statusDkbo;
    }

    public void setStatusDkbo(String statusDkbo) {
        this.statusDkbo = statusDkbo;
    }

    public String getSmsPay() {
        return smsPay;
    }

    public void setSmsPay(String smsPay) {
        this.smsPay = smsPay;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this object's
     * contents.
     */
    public List<Dog> getDogR() {
        return dogR;
    }

    public void setDogR(List<Dog> dogR) {
        this.dogR = dogR;
    }

    public List<Dog> getDogN() {
        return dogN;
    }

    public void setDogN(List<Dog> dogN) {
        this.dogN = dogN;
    }

    public List<AddService> getAddServices() {
        return addServices;
    }

    public void setAddServices(List<AddService> addServices) {
        this.addServices = addServices;
    }
}
