/*
 * Holds one client account record as a mutable bean: account identifiers, optional deposit
 * details, bank identification and balance figures, each kept in a private field with a plain
 * getter and setter. The class does no computation, validation or cross-field checking. It has
 * only the implicit no-argument constructor, so every field stays null until its setter is called.
 * The Swagger annotations only describe the fields for generated API documentation and change no
 * behaviour.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.UUID;

/**
 * Every field uses a wrapper type rather than a primitive, so null means the value was never
 * supplied; a caller that unboxes one, for example if (dto.getCardAvailable()), gets a
 * NullPointerException when it is unset.
 */
@ApiModel(description = "Объект Клиентский счёт")
public class AccountEntityDto {
    @ApiModelProperty(notes = "ID клиента в Eva")
    private UUID evaClientId;
    @ApiModelProperty(notes = "ID клиента в АБС")
    private Long absClientId;
    @ApiModelProperty(notes = "ID договора ДКБО")
    private String dkboId;
    /**
     * accountId is the numeric key, and openAccountId is a separate UUID for the same
     * account. Nothing here keeps the two in step, so whoever fills one should fill the other.
     */
    @ApiModelProperty(notes = "ID счёта в АБС")
    private Long accountId;
    /**
     * Kept as a String, so leading zeros survive; no format or length is checked here.
     */
    @ApiModelProperty(notes = "Номер счёта в АБС")
    private String accountNumber;
    @ApiModelProperty(notes = "UUID счёта для безопасной передачи в запросах")
    private UUID openAccountId;
    @ApiModelProperty(notes = "Статус счёта в АБС")
    private String accountStatus;
    /**
     * Nothing here requires closeDate to be null or to fall on or after startDate, so any such
     * ordering rule must be enforced by whoever fills the object.
     */
    @ApiModelProperty(notes = "Дата начала действия счёта")
    private LocalDate startDate;
    @ApiModelProperty(notes = "Дата закрытия счёта")
    private LocalDate closeDate;
    @ApiModelProperty(notes = "Валюта счёта")
    private String accountCurrency;
    /**
     * The deposit fields, from depId to depTypeId, are set one at a time; nothing clears them
     * together or checks that they are all empty for an account without a deposit.
     */
    @ApiModelProperty(notes = "Депозиты: Идентификатор депозита")
    private Long depId;
    @ApiModelProperty(notes = "Депозиты: дата начала действия")
    private LocalDate depStartDate;
    @ApiModelProperty(notes = "Депозиты: дата окончания действия")
    private LocalDate depFinishDate;
    @ApiModelProperty(notes = "Депозиты: дата фактического закрытия")
    private LocalDate depCloseDate;
    @ApiModelProperty(notes = "Депозиты: периодичность начисления процентов")
    private String depPercentPeriod;
    /**
     * The unit of this period is not fixed in code; the class stores whatever number the setter
     * receives.
     */
    @ApiModelProperty(notes = "Депозиты: срок депозита")
    private Integer depPeriod;
    /**
     * When comparing amounts or rates from this object, use compareTo rather than equals, because
     * BigDecimal.equals also compares scale: 100.0 and 100.00 are unequal under equals but compare
     * as 0.
     */
    @ApiModelProperty(notes = "Депозиты: сумма договора")
    private BigDecimal depSum;
    @ApiModelProperty(notes = "Депозиты: счёт выплаты процентов")
    private String depInterest;
    @ApiModelProperty(notes = "Депозиты: процентная ставка")
    private BigDecimal depRate;
    @ApiModelProperty(notes = "Депозиты: счёт для возврата депозита")
    private String depRefund;
    @ApiModelProperty(notes = "Депозиты: наименование вида депозита")
    private String depName;
    @ApiModelProperty(notes = "Депозиты: ID вида депозита")
    private String depTypeId;
    @ApiModelProperty(notes = "БИК банка у счёта")
    private String bik;
    @ApiModelProperty(notes = "Наименование банка у счёта")
    private String bank;
    /**
     * Three states are possible: true, false, or null when availability was never set.
     */
    @ApiModelProperty(notes = "Возможность открытия карты к счёту")
    private Boolean cardAvailable;
    @ApiModelProperty(notes = "Класс продукта в АБС")
    private String absClass;
    /**
     * rest, restIncomplete and incomplete are stored independently; the class never derives one
     * from the others, so any arithmetic relation between them holds only if the producer set all
     * three consistently.
     */
    @ApiModelProperty(notes = "Остаток из АБС")
    private BigDecimal rest;
    @ApiModelProperty(notes = "Остаток с учётом незавершённых операций")
    private BigDecimal restIncomplete;
    @ApiModelProperty(notes = "Общая сумма незавершённых операций")
    private BigDecimal incomplete;

    /**
     * Getters return the stored reference as is; UUID, LocalDate and BigDecimal are immutable, and
     * String, Long, Integer and Boolean are too, so no caller can change this object's state
     * through a returned value.
     */
    public UUID getEvaClientId() {
        return evaClientId;
    }

    public Long getAbsClientId() {
        return absClientId;
    }

    public String getDkboId() {
        return dkboId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public UUID getOpenAccountId() {
        return openAccountId;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getCloseDate() {
        return closeDate;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public Long getDepId() {
        return depId;
    }

    public LocalDate getDepStartDate() {
        return depStartDate;
    }

    public LocalDate getDepFinishDate() {
        return depFinishDate;
    }

    public LocalDate getDepCloseDate() {
        return depCloseDate;
    }

    public String getDepPercentPeriod() {
        return depPercentPeriod;
    }

    public Integer getDepPeriod() {
        return depPeriod;
    }

    public BigDecimal getDepSum() {
        return depSum;
    }

    public String getDepInterest() {
        return depInterest;
    }

    public BigDecimal getDepRate() {
        return depRate;
    }

    public String getDepRefund() {
        return depRefund;
    }

    public String getDepName() {
        return depName;
    }

    public String getDepTypeId() {
        return depTypeId;
    }

    public String getBik() {
        return bik;
    }

    public String getBank() {
        return bank;
    }

    public Boolean getCardAvailable() {
        return cardAvailable;
    }

    public String getAbsClass() {
        return absClass;
    }

    public BigDecimal getRest() {
        return rest;
    }

    public BigDecimal getRestIncomplete() {
        return restIncomplete;
    }

    public BigDecimal getIncomplete() {
        return incomplete;
    }

    /**
     * Setters accept null and overwrite the previous value without any check, so the last call
     * wins.
     */
    public void setEvaClientId(final UUID evaClientId) {
        this.evaClientId = evaClientId;
    }

    public void setAbsClientId(final Long absClientId) {
        this.absClientId = absClientId;
    }

    public void setDkboId(final String dkboId) {
        this.dkboId = dkboId;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    public void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setOpenAccountId(final UUID openAccountId) {
        this.openAccountId = openAccountId;
    }

    public void setAccountStatus(final String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setStartDate(final LocalDate startDate) {
        this.startDate = startDate;
    }

    public void setCloseDate(final LocalDate closeDate) {
        this.closeDate = closeDate;
    }

    public void setAccountCurrency(final String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public void setDepId(final Long depId) {
        this.depId = depId;
    }

    public void setDepStartDate(final LocalDate depStartDate) {
        this.depStartDate = depStartDate;
    }

    public void setDepFinishDate(final LocalDate depFinishDate) {
        this.depFinishDate = depFinishDate;
    }

    public void setDepCloseDate(final LocalDate depCloseDate) {
        this.depCloseDate = depCloseDate;
    }

    public void setDepPercentPeriod(final String depPercentPeriod) {
        this.depPercentPeriod = depPercentPeriod;
    }

    public void setDepPeriod(final Integer depPeriod) {
        this.depPeriod = depPeriod;
    }

    public void setDepSum(final BigDecimal depSum) {
        this.depSum = depSum;
    }

    public void setDepInterest(final String depInterest) {
        this.depInterest = depInterest;
    }

    public void setDepRate(final BigDecimal depRate) {
        this.depRate = depRate;
    }

    public void setDepRefund(final String depRefund) {
        this.depRefund = depRefund;
    }

    public void setDepName(final String depName) {
        this.depName = depName;
    }

    public void setDepTypeId(final String depTypeId) {
        this.depTypeId = depTypeId;
    }

    public void setBik(final String bik) {
        this.bik = bik;
    }

    public void setBank(final String bank) {
        this.bank = bank;
    }

    public void setCardAvailable(final Boolean cardAvailable) {
        this.cardAvailable = cardAvailable;
    }

    public void setAbsClass(final String absClass) {
        this.absClass = absClass;
    }

    public void setRest(final BigDecimal rest) {
        this.rest = rest;
    }

    public void setRestIncomplete(final BigDecimal restIncomplete) {
        this.restIncomplete = restIncomplete;
    }

    public void setIncomplete(final BigDecimal incomplete) {
        this.incomplete = incomplete;
    }
}
