/*
 * Describes one deposit product of a client: the deposit type code and name, opening and closing
 * moments, prolongation flag, currency, term with its unit and interest payment period. It also
 * holds the list of Deposit records under that product. It is a plain holder filled through the
 * ten-argument constructor or through setters, with no checks.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.time.Instant;
import java.util.List;

public class ClientDepositObject {

	private String vidDeposit;//Вид вклада (справочник parameter_enc)
	private String vidDepName;//Описание вида вклада
	private Instant dateBegining;//Дата открытия вклада
	private Instant dateClose;//Дата закрытия вклада
	/**
	 * idMult, like unitsoftime, stores its code as a string, so a check must compare with "1"
	 * rather than the number 1. Other values pass through unvalidated.
	 */
	private String idMult;//Возможность пролонгации 0 - нет, 1 - да
	private String currency;//Валюта
	/**
	 * srokNum is a string as well, so the term must be parsed before any arithmetic. For example,
	 * "12" with unitsoftime "2" reads as twelve months under the unit note below.
	 */
	private String srokNum;//Срок
	private String unitsoftime;//Единица срока 1 - дни, 2 - месяцы, 3 - годы
	private String periodPayPrc;//Периодичность выплаты процентов (справочник parameter_enc)
	/**
	 * Stored by reference as passed; neither the constructor nor the setter copies the list or
	 * replaces null with an empty one.
	 */
	private List<Deposit> dogs;//Список счетов


	public ClientDepositObject() {
	}

	public ClientDepositObject(final String vidDeposit, final String vidDepName, final Instant dateBegining, final Instant dateClose, final String idMult, final String currency, final String srokNum, final String unitsoftime, final String periodPayPrc, final List<Deposit> dogs) {
		this.vidDeposit = vidDeposit;
		this.vidDepName = vidDepName;
		this.dateBegining = dateBegining;
		this.dateClose = dateClose;
		this.idMult = idMult;
		this.currency = currency;
		this.srokNum = srokNum;
		this.unitsoftime = unitsoftime;
		this.periodPayPrc = periodPayPrc;
		this.dogs = dogs;
	}

	public String getVidDeposit() {
		return vidDeposit;
	}

	public void setVidDeposit(final String vidDeposit) {
		this.vidDeposit = vidDeposit;
	}

	public String getVidDepName() {
		return vidDepName;
	}

	public void setVidDepName(final String vidDepName) {
		this.vidDepName = vidDepName;
	}

	public Instant getDateBegining() {
		return dateBegining;
	}

	public void setDateBegining(final Instant dateBegining) {
		this.dateBegining = dateBegining;
	}

	public Instant getDateClose() {
		return dateClose;
	}

	public void setDateClose(final Instant dateClose) {
		this.dateClose = dateClose;
	}

	public String getIdMult() {
		return idMult;
	}

	public void setIdMult(final String idMult) {
		this.idMult = idMult;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public String getSrokNum() {
		return srokNum;
	}

	public void setSrokNum(final String srokNum) {
		this.srokNum = srokNum;
	}

	public String getUnitsoftime() {
		return unitsoftime;
	}

	public void setUnitsoftime(final String unitsoftime) {
		this.unitsoftime = unitsoftime;
	}

	public String getPeriodPayPrc() {
		return periodPayPrc;
	}

	public void setPeriodPayPrc(final String periodPayPrc) {
		this.periodPayPrc = periodPayPrc;
	}

	public List<Deposit> getDogs() {
		return dogs;
	}

	public void setDogs(final List<Deposit> dogs) {
		this.dogs = dogs;
	}
}
