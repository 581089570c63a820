/*
 * Holds one client credit as a mutable bean: client, account and contract identifiers, product and
 * type names, contract dates, the sum and rate, and text status fields, each with a plain getter
 * and setter. Swagger annotations give the model and field descriptions used in generated API
 * docs. Only the implicit no-argument constructor exists, so an instance is filled through setters
 * after it is created, and any field left unset reads as null.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.UUID;

@ApiModel(description = "Объект кредит клиента")
public class CreditEntityDto {
    /**
     * evaClientId and openAccountId are UUIDs while absClientId and accountId are Long values, so
     * clients and accounts appear here under two kinds of identifier that are set separately and
     * are not kept in step.
     */
    @ApiModelProperty(notes = "Номер счета")
    private UUID evaClientId;

    @ApiModelProperty(notes = "ID клиента в АБС")
    private Long absClientId;

    @ApiModelProperty(notes = "Номер счёта")
    private String accountNumber;

    @ApiModelProperty(notes = "ID счёта в АБС")
    private Long accountId;

    @ApiModelProperty(notes = "UUID счёта для безопасной передачи в запросах")
    private UUID openAccountId;

    /**
     * contractId matches the field of the same name in CreditDebtEntityDto, the value the two
     * records have in common.
     */
    @ApiModelProperty(notes = "ID кредитного договора")
    private Long contractId;

    @ApiModelProperty(notes = "Номер кредитного договора")
    private String contractNumber;

    /**
     * creditType and creditTypeId are separate fields; setting one does not update the other, so a
     * caller must set both to keep the name and the id matching.
     */
    @ApiModelProperty(notes = "Наименование вида кредита")
    private String creditType;

    @ApiModelProperty(notes = "ID вида кредита")
    private Long creditTypeId;

    @ApiModelProperty(notes = "Название кредитного продукта")
    private String productName;

    /**
     * startDate and finishDate are independent LocalDate values without a time zone; nothing
     * checks that the start comes before the finish.
     */
    @ApiModelProperty(notes = "Дата начала действия КД")
    private LocalDate startDate;

    @ApiModelProperty(notes = "Дата окончания действия КД")
    private LocalDate finishDate;

    /**
     * contractSum and rate are BigDecimal, so decimal values are held exactly; this class does not
     * fix the unit or scale of rate.
     */
    @ApiModelProperty(notes = "Сумма КД")
    private BigDecimal contractSum;

    @ApiModelProperty(notes = "Ставка по КД")
    private BigDecimal rate;

    @ApiModelProperty(notes = "Номер связанного текущего счёта")
    private String currentAccount;

    /**
     * status and repaymentType are free Strings rather than enums, so any text, an empty string or
     * null is accepted.
     */
    @ApiModelProperty(notes = "Статус КД")
    private String status;

    @ApiModelProperty(notes = "Способ погашения кредита")
    private String repaymentType;

    // Getters
    public UUID getEvaClientId() {
        // Getters return the stored references; UUID, String, LocalDate and BigDecimal are
        // immutable, so callers cannot alter this object through them.
        return evaClientId;
    }

    public Long getAbsClientId() {
        return absClientId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Long getAccountId() {
        return accountId;
    }

    public UUID getOpenAccountId() {
        return openAccountId;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCreditType() {
        return creditType;
    }

    public Long getCreditTypeId() {
        return creditTypeId;
    }

    public String getProductName() {
        return productName;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getFinishDate() {
        return finishDate;
    }

    public BigDecimal getContractSum() {
        return contractSum;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public String getCurrentAccount() {
        return currentAccount;
    }

    public String getStatus() {
        return status;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    // Setters
    public void setEvaClientId(final UUID evaClientId) {
        // Setters assign without validation or copying, so a later call simply overwrites the
        // previous value.
        this.evaClientId = evaClientId;
    }

    public void setAbsClientId(final Long absClientId) {
        this.absClientId = absClientId;
    }

    public void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    public void setOpenAccountId(final UUID openAccountId) {
        this.openAccountId = openAccountId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNumber(final String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCreditType(final String creditType) {
        this.creditType = creditType;
    }

    public void setCreditTypeId(final Long creditTypeId) {
        this.creditTypeId = creditTypeId;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setStartDate(final LocalDate startDate) {
        this.startDate = startDate;
    }

    public void setFinishDate(final LocalDate finishDate) {
        this.finishDate = finishDate;
    }

    public void setContractSum(final BigDecimal contractSum) {
        this.contractSum = contractSum;
    }

    public void setRate(final BigDecimal rate) {
        this.rate = rate;
    }

    public void setCurrentAccount(final String currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setRepaymentType(final String repaymentType) {
        // repaymentType is accepted as given, like the other fields, with no check against a set
        // of known values.
        this.repaymentType = repaymentType;
    }
}
