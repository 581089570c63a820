/*
 * Holds one credit agreement of a client as a plain mutable record: the agreement's identifiers
 * and number, its kind and name, start and end moments, contract sum, rate, servicing account and
 * status. Values come either through the eleven-argument constructor in field order or through
 * setters, with no validation.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.math.BigDecimal;
import java.time.Instant;

/**
 * Класс  Сведения о кредитах
 * в список Credits【M】
 */
public class ClientCreditObject {

	/**
	 * Client and agreement identifiers are strings here, unlike the numeric ids on card holds, so
	 * leading zeros or non-digit characters survive unchanged.
	 */
	private String idClient;//Ид клиента【M】
	private String idDog;//Ид кредитного договора【M】
	private String numDog;//Номер договора【M】
	private String kindCred;//Тип кредита【M】
	private String nameCred;//Наименование договора【M】
	/**
	 * Instant marks a point on the UTC timeline with no zone, so turning it into a calendar date
	 * needs a zone chosen by the caller.
	 */
	private Instant dateBegin;//Дата подписания кредитного договора【M】
	private Instant dateEnding;//Срок сдачи по кредитному договору【M】
	/**
	 * Sum and rate use BigDecimal for exact decimals. Nothing here fixes the scale or checks that
	 * the rate lies in any range.
	 */
	private BigDecimal sumDog;//Сумма кредитного договора【M】
	private BigDecimal rate;//Офрмленная ставка по купону【M】
	private String accNum;//Счёт для обслуживания соглашения【M】
	private String status;//Статус счета【M】

	public ClientCreditObject() {
	}

	/**
	 * Seven of the eleven parameters are String, and the two Instants and the two BigDecimals each
	 * share a type, so only argument order at call sites keeps them apart.
	 */
	public ClientCreditObject(final String idClient, final String idDog, final String numDog, final String kindCred, final String nameCred, final Instant dateBegin, final Instant dateEnding, final BigDecimal sumDog, final BigDecimal rate, final String accNum, final String status) {
		this.idClient = idClient;
		this.idDog = idDog;
		this.numDog = numDog;
		this.kindCred = kindCred;
		this.nameCred = nameCred;
		this.dateBegin = dateBegin;
		this.dateEnding = dateEnding;
		this.sumDog = sumDog;
		this.rate = rate;
		this.accNum = accNum;
		this.status = status;
	}

	public String getIdClient() {
		return idClient;
	}

	public void setIdClient(final String idClient) {
		this.idClient = idClient;
	}

	public String getIdDog() {
		return idDog;
	}

	public void setIdDog(final String idDog) {
		this.idDog = idDog;
	}

	public String getNumDog() {
		return numDog;
	}

	public void setNumDog(final String numDog) {
		this.numDog = numDog;
	}

	public String getKindCred() {
		return kindCred;
	}

	public void setKindCred(final String kindCred) {
		this.kindCred = kindCred;
	}

	public String getNameCred() {
		return nameCred;
	}

	public void setNameCred(final String nameCred) {
		this.nameCred = nameCred;
	}

	public Instant getDateBegin() {
		return dateBegin;
	}

	public void setDateBegin(final Instant dateBegin) {
		this.dateBegin = dateBegin;
	}

	public Instant getDateEnding() {
		return dateEnding;
	}

	public void setDateEnding(final Instant dateEnding) {
		this.dateEnding = dateEnding;
	}

	public BigDecimal getSumDog() {
		return sumDog;
	}

	public void setSumDog(final BigDecimal sumDog) {
		this.sumDog = sumDog;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(final BigDecimal rate) {
		this.rate = rate;
	}

	public String getAccNum() {
		return accNum;
	}

	public void setAccNum(final String accNum) {
		this.accNum = accNum;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(final String status) {
		this.status = status;
	}
}
