/*
 * Holds one client card with its identity strings, status strings, a single CardAccountDTO and
 * lists of services, limits and CardClientDTO entries. Instances appear as elements of the allCard
 * lists in AllClientCardDTO and AllClientProductDTO. Everything is stored as passed in: strings
 * are not parsed, and lists are not copied.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.util.List;

public class ClientCardObjectDTO {

    /**
     * All scalar fields are Strings, including expiredDate and the status flags, so no date or
     * enum parsing happens here.
     */
    private String filial;
    private String depart;
    /**
     * Stored and returned as given, whole, with no masking in this class.
     */
    private String pan;
    /**
     * A raw string; any date format is up to the producer and consumer.
     */
    private String expiredDate;
    private String cardholder;
    private String cardholderInt;
    private String cardType;
    private String loyaltyProgram;
    private String loyaltyAccount;
    /**
     * The services, limits and acccurs lists start null when built with the no-arg constructor.
     */
    private List<CardServiceDTO> services;
    private List<CardLimitDTO> limits;
    /**
     * A single object with three account fields, while acccurs below holds any number of account
     * and currency pairs.
     */
    private CardAccountDTO account;
    private List<CardClientDTO> acccurs;
    /**
     * The three status strings are independent fields, and nothing here keeps them consistent with
     * each other.
     */
    private String status;
    private String autStatus;
    private String accountStatus;
    private String genCard;

    public ClientCardObjectDTO() {
    }

    /**
     * The parameter is spelled cardtype in lower case but fills the cardType field, and the 17
     * arguments follow the field declaration order.
     */
    public ClientCardObjectDTO(String filial, String depart, String pan, String expiredDate, String cardholder,
                               String cardholderInt, String cardtype, String loyaltyProgram, String loyaltyAccount,
                               List<CardServiceDTO> services, List<CardLimitDTO> limits, CardAccountDTO account,
                               List<CardClientDTO> acccurs, String status, String autStatus, String accountStatus,
                               String genCard) {
        this.filial = filial;
        this.depart = depart;
        this.pan = pan;
        this.expiredDate = expiredDate;
        this.cardholder = cardholder;
        this.cardholderInt = cardholderInt;
        // The one place where the parameter name differs from the field name it sets.
        this.cardType = cardtype;
        this.loyaltyProgram = loyaltyProgram;
        this.loyaltyAccount = loyaltyAccount;
        this.services = services;
        this.limits = limits;
        this.account = account;
        this.acccurs = acccurs;
        this.status = status;
        this.autStatus = autStatus;
        this.accountStatus = accountStatus;
        this.genCard = genCard;
    }

    public String getFilial() {
        return filial;
    }

    public void setFilial(String filial) {
        this.filial = filial;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCardholderInt() {
        return cardholderInt;
    }

    public void setCardholderInt(String cardholderInt) {
        this.cardholderInt = cardholderInt;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLoyaltyProgram() {
        return loyaltyProgram;
    }

    public void setLoyaltyProgram(String loyaltyProgram) {
        this.loyaltyProgram = loyaltyProgram;
    }

    public String getLoyaltyAccount() {
        return loyaltyAccount;
    }

    public void setLoyaltyAccount(String loyaltyAccount) {
        this.loyaltyAccount = loyaltyAccount;
    }

    public List<CardServiceDTO> getServices() {
        return services;
    }

    public void setServices(List<CardServiceDTO> services) {
        this.services = services;
    }

    /**
     * Getters return the stored list references, so changes made through them alter this card
     * object.
     */
    public List<CardLimitDTO> getLimits() {
        return limits;
    }

    public void setLimits(List<CardLimitDTO> limits) {
        this.limits = limits;
    }

    public CardAccountDTO getAccount() {
        return account;
    }

    public void setAccount(CardAccountDTO account) {
        this.account = account;
    }

    public List<CardClientDTO> getAcccurs() {
        return acccurs;
    }

    public void setAcccurs(List<CardClientDTO> acccurs) {
        this.acccurs = acccurs;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAutStatus() {
        return autStatus;
    }

    public void setAutStatus(String autStatus) {
        this.autStatus = autStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Returned as the raw string that was stored.
     */
    public String getGenCard() {
        return genCard;
    }

    public void setGenCard(String genCard) {
        this.genCard = genCard;
    }
}
