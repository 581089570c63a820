/*
 * Describes one card of a client: branch and office numbers, PAN, expiry, embossed names, type,
 * loyalty data and statuses. It also holds nested lists of services, limits and holder roles, plus
 * a single account record. It is a plain mutable holder with no checks of its own: the
 * all-arguments constructor fills every field in declaration order, and each setter replaces a
 * single value.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.util.List;

/**
 * Класс Список карт
 */
public class ClientCardObject {

	/**
	 * Codes, dates and statuses here are kept as strings, so expiredDate is never parsed, and no
	 * field is checked for presence whatever its note says.
	 */
	private String filial; //Номер филиала【M】
	private String depart; //Номер ОСБ【M】
	private String pan;//16-значный PAN карты【M】
	private String expiredDate;//Срок действия карты 【M】
	private String cardholder;//Фио Карта тиснение【M】
	private String cardholderInt;//Фио Карта на английском тиснение【M】
	private String cardType;//Тип карты【M】
	private String loyaltyProgram;//Наименование вида бонусной программы 【O】
	private String loyaltyAccount;//Счет бонусной программы 【O】
	/**
	 * The three lists and the account object are stored by reference in both the constructor and
	 * the setters. A caller that later changes its list therefore also changes what this object
	 * holds, and a null list stays null rather than becoming empty.
	 */
	private List<CardService> services;//Список информации об услугах【O】
	private List<CardLimit> limits;//Список информации об операции карты【O】
	private CardAccount account;//Информация о счете【M】
	private List<CardClient> acccurs;//Список ролей  【M】 Роль  1-Основная, 2-Доп
	private String status;//Статус карты 【M】
	private String autStatus;//Авторизационный статус карты
	private String accountStatus;//Авторизационный статус счета карты
	private String genCard;//Генеративная карта 1 - да, иначе - нет

	/**
	 * Every field stays null until its setter is called.
	 */
	public ClientCardObject() {
	}

	/**
	 * Parameter order follows the field order, with the lower-case cardtype feeding cardType. Most
	 * parameters are String, so swapping two adjacent ones still compiles, and call sites must
	 * keep this order exactly.
	 */
	public ClientCardObject(final String filial, final String depart, final String pan, final String expiredDate, final String cardholder, final String cardholderInt, final String cardtype, final String loyaltyProgram, final String loyaltyAccount, final List<CardService> services, final List<CardLimit> limits, final CardAccount account, final List<CardClient> acccurs, final String status, final String autStatus, final String accountStatus, final String genCard) {
		this.filial = filial;
		this.depart = depart;
		this.pan = pan;
		this.expiredDate = expiredDate;
		this.cardholder = cardholder;
		this.cardholderInt = cardholderInt;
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

	public void setFilial(final String filial) {
		this.filial = filial;
	}

	public String getDepart() {
		return depart;
	}

	public void setDepart(final String depart) {
		this.depart = depart;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(final String pan) {
		this.pan = pan;
	}

	public String getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(final String expiredDate) {
		this.expiredDate = expiredDate;
	}

	public String getCardholder() {
		return cardholder;
	}

	public void setCardholder(final String cardholder) {
		this.cardholder = cardholder;
	}

	public String getCardholderInt() {
		return cardholderInt;
	}

	public void setCardholderInt(final String cardholderInt) {
		this.cardholderInt = cardholderInt;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(final String cardType) {
		this.cardType = cardType;
	}

	public String getLoyaltyProgram() {
		return loyaltyProgram;
	}

	public void setLoyaltyProgram(final String loyaltyProgram) {
		this.loyaltyProgram = loyaltyProgram;
	}

	public String getLoyaltyAccount() {
		return loyaltyAccount;
	}

	public void setLoyaltyAccount(final String loyaltyAccount) {
		this.loyaltyAccount = loyaltyAccount;
	}

	public List<CardService> getServices() {
		return services;
	}

	public void setServices(final List<CardService> services) {
		this.services = services;
	}

	public List<CardLimit> getLimits() {
		return limits;
	}

	public void setLimits(final List<CardLimit> limits) {
		this.limits = limits;
	}

	public CardAccount getAccount() {
		return account;
	}

	public void setAccount(final CardAccount account) {
		this.account = account;
	}

	/**
	 * The getter keeps the triple c of the field name, so JavaBeans-style property lookup sees a
	 * property named acccurs.
	 */
	public List<CardClient> getAcccurs() {
		return acccurs;
	}

	public void setAcccurs(final List<CardClient> acccurs) {
		this.acccurs = acccurs;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public String getAutStatus() {
		return autStatus;
	}

	public void setAutStatus(final String autStatus) {
		this.autStatus = autStatus;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(final String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public String getGenCard() {
		return genCard;
	}

	public void setGenCard(final String genCard) {
		this.genCard = genCard;
	}
}
