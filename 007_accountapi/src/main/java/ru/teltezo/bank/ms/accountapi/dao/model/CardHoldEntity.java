/*
 * Persists one card hold as a row of the card_holds table through JPA. Each row carries the card,
 * client and account it belongs to, the hold amount in its own currency and in national currency,
 * merchant or device location data, an available balance, a row timestamp and a deletion flag.
 * Every field is read and written through a plain getter and setter with no checks, so any field
 * may be null. Equality, hashing and the text form all walk the same 23 fields in declaration
 * order.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "card_holds")
public class CardHoldEntity {

	@Id
	@GeneratedValue
	private UUID id; //ИД
	/**
	 * Kept apart from id: holdId is a numeric value set like any other field, while id is the
	 * generated UUID key, so nothing in this class stops two rows from sharing a holdId.
	 */
	private Long holdId; //ИД операци
	private Long cardId; //ИД карты
	private Long clientId; // ИД клиента
	private String accountNumber; //Номер счета
	private String pan; //PAN
	/**
	 * Holds the full date and time of the hold, while whereDate below is a LocalDate and carries
	 * no time of day.
	 */
	private LocalDateTime holdDateTime; //Дата/время блока
	private LocalDate whereDate; //Дата применения
	private String currency; //Валюта блока
	/**
	 * Amounts and balance are BigDecimal, so decimal values are kept exactly, without binary
	 * floating-point rounding.
	 */
	private BigDecimal holdAmount; //Сумма блока
	private BigDecimal holdAmountNational; // Сумма блока в национальной валюте
	private String description; //Описание блока
	private String authCode; //Код авторизации
	private String mcc; //MCC код
	private String holdCountry; //Код страны где сделан блок
	private String holdCity; //Город
	private String holdStreet; //Улица
	private String holdName; // Точка
	private String atmId; //ИД устройства
	private String merchantId; //Идентификатор точки, в которой был произведен блок
	private BigDecimal balance; //Доступный остаток на счте

	/**
	 * The Java field timestamp is stored in the column tstamp, so renaming the field leaves the
	 * column unchanged, while changing this name points the field at a different column.
	 */
	@Column(name="tstamp")
	private LocalDateTime timestamp;
	/**
	 * Stored in del_mark. Being a Boolean wrapper it can be null as well as true or false, so
	 * callers must handle null before unboxing it to boolean.
	 */
	@Column(name="del_mark")
	private Boolean delMark;

	public UUID getId() {
		return id;
	}

	public Long getHoldId() {
		return holdId;
	}

	public Long getCardId() {
		return cardId;
	}

	public Long getClientId() {
		return clientId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getPan() {
		return pan;
	}

	public LocalDateTime getHoldDateTime() {
		return holdDateTime;
	}

	public LocalDate getWhereDate() {
		return whereDate;
	}

	public String getCurrency() {
		return currency;
	}

	public BigDecimal getHoldAmount() {
		return holdAmount;
	}

	public BigDecimal getHoldAmountNational() {
		return holdAmountNational;
	}

	public String getDescription() {
		return description;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getMcc() {
		return mcc;
	}

	public String getHoldCountry() {
		return holdCountry;
	}

	public String getHoldCity() {
		return holdCity;
	}

	public String getHoldStreet() {
		return holdStreet;
	}

	public String getHoldName() {
		return holdName;
	}

	public String getAtmId() {
		return atmId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public LocalDateTime getTimestamp() {
		return timestamp;
	}

	public Boolean getDelMark() {
		return delMark;
	}

	public void setId(final UUID id) {
		this.id = id;
	}

	public void setHoldId(final Long holdId) {
		this.holdId = holdId;
	}

	public void setCardId(final Long cardId) {
		this.cardId = cardId;
	}

	public void setClientId(final Long clientId) {
		this.clientId = clientId;
	}

	public void setAccountNumber(final String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setPan(final String pan) {
		this.pan = pan;
	}

	public void setHoldDateTime(final LocalDateTime holdDateTime) {
		this.holdDateTime = holdDateTime;
	}

	public void setWhereDate(final LocalDate whereDate) {
		this.whereDate = whereDate;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public void setHoldAmount(final BigDecimal holdAmount) {
		this.holdAmount = holdAmount;
	}

	public void setHoldAmountNational(final BigDecimal holdAmountNational) {
		this.holdAmountNational = holdAmountNational;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setAuthCode(final String authCode) {
		this.authCode = authCode;
	}

	public void setMcc(final String mcc) {
		this.mcc = mcc;
	}

	public void setHoldCountry(final String holdCountry) {
		this.holdCountry = holdCountry;
	}

	public void setHoldCity(final String holdCity) {
		this.holdCity = holdCity;
	}

	public void setHoldStreet(final String holdStreet) {
		this.holdStreet = holdStreet;
	}

	public void setHoldName(final String holdName) {
		this.holdName = holdName;
	}

	public void setAtmId(final String atmId) {
		this.atmId = atmId;
	}

	public void setMerchantId(final String merchantId) {
		this.merchantId = merchantId;
	}

	public void setBalance(final BigDecimal balance) {
		this.balance = balance;
	}

	public void setTimestamp(final LocalDateTime timestamp) {
		this.timestamp = timestamp;
	}

	public void setDelMark(final Boolean delMark) {
		this.delMark = delMark;
	}

	/**
	 * Two holds are equal only when all 23 fields match, the generated id included. Two unsaved
	 * instances with identical data are therefore equal, while a saved and an unsaved copy of the
	 * same data are not.
	 */
	@Override
	public boolean equals(final Object o) {
		// The same reference skips the field walk.
		if (o == this) return true;
		// Rejects null and any object that is not a CardHoldEntity; instanceof is already false
		// for null, so no separate null check is needed.
		if (!(o instanceof CardHoldEntity)) return false;
		CardHoldEntity other = (CardHoldEntity) o;
		// Asks the other object whether it accepts this one, so a subclass that overrides canEqual
		// to demand its own type keeps equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		// Each field uses the same null-safe test: two nulls match, a single null fails, and
		// otherwise the values' own equals decides. The walk stops at the first mismatch.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$holdId = this.getHoldId();
		Object other$holdId = other.getHoldId();
		if (this$holdId == null ? other$holdId != null : !this$holdId.equals(other$holdId)) return false;
		Object this$cardId = this.getCardId();
		Object other$cardId = other.getCardId();
		if (this$cardId == null ? other$cardId != null : !this$cardId.equals(other$cardId)) return false;
		Object this$clientId = this.getClientId();
		Object other$clientId = other.getClientId();
		if (this$clientId == null ? other$clientId != null : !this$clientId.equals(other$clientId)) return false;
		Object this$accountNumber = this.getAccountNumber();
		Object other$accountNumber = other.getAccountNumber();
		if (this$accountNumber == null ? other$accountNumber != null : !this$accountNumber.equals(other$accountNumber))
			return false;
		Object this$pan = this.getPan();
		Object other$pan = other.getPan();
		if (this$pan == null ? other$pan != null : !this$pan.equals(other$pan)) return false;
		Object this$holdDateTime = this.getHoldDateTime();
		Object other$holdDateTime = other.getHoldDateTime();
		if (this$holdDateTime == null ? other$holdDateTime != null : !this$holdDateTime.equals(other$holdDateTime))
			return false;
		Object this$whereDate = this.getWhereDate();
		Object other$whereDate = other.getWhereDate();
		if (this$whereDate == null ? other$whereDate != null : !this$whereDate.equals(other$whereDate)) return false;
		Object this$currency = this.getCurrency();
		Object other$currency = other.getCurrency();
		if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
		Object this$holdAmount = this.getHoldAmount();
		Object other$holdAmount = other.getHoldAmount();
		// BigDecimal equals compares scale as well as value, so a holdAmount of 5.0 against 5.00
		// returns false here.
		if (this$holdAmount == null ? other$holdAmount != null : !this$holdAmount.equals(other$holdAmount))
			return false;
		Object this$holdAmountNational = this.getHoldAmountNational();
		Object other$holdAmountNational = other.getHoldAmountNational();
		if (this$holdAmountNational == null ? other$holdAmountNational != null : !this$holdAmountNational
				.equals(other$holdAmountNational)) return false;
		Object this$description = this.getDescription();
		Object other$description = other.getDescription();
		if (this$description == null ? other$description != null : !this$description.equals(other$description))
			return false;
		Object this$authCode = this.getAuthCode();
		Object other$authCode = other.getAuthCode();
		if (this$authCode == null ? other$authCode != null : !this$authCode.equals(other$authCode)) return false;
		Object this$mcc = this.getMcc();
		Object other$mcc = other.getMcc();
		if (this$mcc == null ? other$mcc != null : !this$mcc.equals(other$mcc)) return false;
		Object this$holdCountry = this.getHoldCountry();
		Object other$holdCountry = other.getHoldCountry();
		if (this$holdCountry == null ? other$holdCountry != null : !this$holdCountry.equals(other$holdCountry))
			return false;
		Object this$holdCity = this.getHoldCity();
		Object other$holdCity = other.getHoldCity();
		if (this$holdCity == null ? other$holdCity != null : !this$holdCity.equals(other$holdCity)) return false;
		Object this$holdStreet = this.getHoldStreet();
		Object other$holdStreet = other.getHoldStreet();
		if (this$holdStreet == null ? other$holdStreet != null : !this$holdStreet.equals(other$holdStreet))
			return false;
		Object this$holdName = this.getHoldName();
		Object other$holdName = other.getHoldName();
		if (this$holdName == null ? other$holdName != null : !this$holdName.equals(other$holdName)) return false;
		Object this$atmId = this.getAtmId();
		Object other$atmId = other.getAtmId();
		if (this$atmId == null ? other$atmId != null : !this$atmId.equals(other$atmId)) return false;
		Object this$merchantId = this.getMerchantId();
		Object other$merchantId = other.getMerchantId();
		if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
			return false;
		Object this$balance = this.getBalance();
		Object other$balance = other.getBalance();
		if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) return false;
		Object this$timestamp = this.getTimestamp();
		Object other$timestamp = other.getTimestamp();
		if (this$timestamp == null ? other$timestamp != null : !this$timestamp.equals(other$timestamp)) return false;
		Object this$delMark = this.getDelMark();
		Object other$delMark = other.getDelMark();
		if (this$delMark == null ? other$delMark != null : !this$delMark.equals(other$delMark)) return false;
		// Reached only when all 23 comparisons have passed.
		return true;
	}

	/**
	 * Hook for the symmetric check in equals. A subclass that adds state should override it to
	 * accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof CardHoldEntity;
	}

	/**
	 * Folds the same 23 fields as equals, in the same order, so equal objects give equal hash
	 * codes. A null field contributes 43 instead of a value hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Worked example: with id and holdId both null, result becomes 1*59+43 = 102 and then
		// 102*59+43 = 6061. Later steps wrap around silently on int overflow, which does no harm
		// to a hash value.
		int result = 1;
		Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $holdId = this.getHoldId();
		result = result * PRIME + ($holdId == null ? 43 : $holdId.hashCode());
		Object $cardId = this.getCardId();
		result = result * PRIME + ($cardId == null ? 43 : $cardId.hashCode());
		Object $clientId = this.getClientId();
		result = result * PRIME + ($clientId == null ? 43 : $clientId.hashCode());
		Object $accountNumber = this.getAccountNumber();
		result = result * PRIME + ($accountNumber == null ? 43 : $accountNumber.hashCode());
		Object $pan = this.getPan();
		result = result * PRIME + ($pan == null ? 43 : $pan.hashCode());
		Object $holdDateTime = this.getHoldDateTime();
		result = result * PRIME + ($holdDateTime == null ? 43 : $holdDateTime.hashCode());
		Object $whereDate = this.getWhereDate();
		result = result * PRIME + ($whereDate == null ? 43 : $whereDate.hashCode());
		Object $currency = this.getCurrency();
		result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
		Object $holdAmount = this.getHoldAmount();
		// BigDecimal hashCode also depends on scale, matching the scale-sensitive equals above, so
		// 5.0 and 5.00 can give different hash codes.
		result = result * PRIME + ($holdAmount == null ? 43 : $holdAmount.hashCode());
		Object $holdAmountNational = this.getHoldAmountNational();
		result = result * PRIME + ($holdAmountNational == null ? 43 : $holdAmountNational.hashCode());
		Object $description = this.getDescription();
		result = result * PRIME + ($description == null ? 43 : $description.hashCode());
		Object $authCode = this.getAuthCode();
		result = result * PRIME + ($authCode == null ? 43 : $authCode.hashCode());
		Object $mcc = this.getMcc();
		result = result * PRIME + ($mcc == null ? 43 : $mcc.hashCode());
		Object $holdCountry = this.getHoldCountry();
		result = result * PRIME + ($holdCountry == null ? 43 : $holdCountry.hashCode());
		Object $holdCity = this.getHoldCity();
		result = result * PRIME + ($holdCity == null ? 43 : $holdCity.hashCode());
		Object $holdStreet = this.getHoldStreet();
		result = result * PRIME + ($holdStreet == null ? 43 : $holdStreet.hashCode());
		Object $holdName = this.getHoldName();
		result = result * PRIME + ($holdName == null ? 43 : $holdName.hashCode());
		Object $atmId = this.getAtmId();
		result = result * PRIME + ($atmId == null ? 43 : $atmId.hashCode());
		Object $merchantId = this.getMerchantId();
		result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
		Object $balance = this.getBalance();
		result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
		Object $timestamp = this.getTimestamp();
		result = result * PRIME + ($timestamp == null ? 43 : $timestamp.hashCode());
		Object $delMark = this.getDelMark();
		result = result * PRIME + ($delMark == null ? 43 : $delMark.hashCode());
		// Every mutable field, the id included, feeds this value, so changing any field through a
		// setter changes the hash. An instance must not be altered while it is a key in a
		// hash-based set or map.
		return result;
	}

	/**
	 * Builds the text from all 23 fields in declaration order through the getters. Null fields
	 * print as the word null, and BigDecimal values print through their own toString.
	 */
	@Override
	public String toString() {
		return "CardHoldEntity(id=" + this.getId() + ", holdId=" + this.getHoldId() + ", cardId=" + this.getCardId() + ", clientId=" + this.getClientId() + ", accountNumber=" + this.getAccountNumber() + ", pan=" + this.getPan() + ", holdDateTime=" + this.getHoldDateTime() + ", whereDate=" + this.getWhereDate() + ", currency=" + this.getCurrency() + ", holdAmount=" + this.getHoldAmount() + ", holdAmountNational=" + this.getHoldAmountNational() + ", description=" + this.getDescription() + ", authCode=" + this.getAuthCode() + ", mcc=" + this.getMcc() + ", holdCountry=" + this.getHoldCountry() + ", holdCity=" + this.getHoldCity() + ", holdStreet=" + this.getHoldStreet() + ", holdName=" + this.getHoldName() + ", atmId=" + this.getAtmId() + ", merchantId=" + this.getMerchantId() + ", balance=" + this.getBalance() + ", timestamp=" + this.getTimestamp() + ", delMark=" + this.getDelMark() + ")";
	}
}
