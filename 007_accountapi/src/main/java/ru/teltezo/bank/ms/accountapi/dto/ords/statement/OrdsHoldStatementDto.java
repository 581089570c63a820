/*
 * Describes a reserved amount on an account: the operation date, two amounts (amountTransaction
 * and amountAccount), the currency and the operation name, all as Strings. Its fields carry no
 * ApiModelProperty notes, so the class description is the only Swagger text here. Getters and
 * setters pass values through unchanged, and equals, hashCode and toString cover the same five
 * fields in declaration order.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;

import ru.teltezo.bank.ms.accountapi.dto.ords.BaseDtoContract;

@ApiModel(description = "Информация по зарезервированному счету")
public class OrdsHoldStatementDto extends BaseDtoContract {
    private String operationDate;
    /**
     * Both amounts are free text; no code here converts them, compares them with each other or
     * ties them to currency.
     */
    private String amountTransaction;
    private String amountAccount;
    private String currency;
    private String operationName;

    public String getOperationDate() {
        return operationDate;
    }

    public String getAmountTransaction() {
        return amountTransaction;
    }

    public String getAmountAccount() {
        return amountAccount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationDate(final String operationDate) {
        this.operationDate = operationDate;
    }

    public void setAmountTransaction(final String amountTransaction) {
        this.amountTransaction = amountTransaction;
    }

    public void setAmountAccount(final String amountAccount) {
        this.amountAccount = amountAccount;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    /**
     * Checks identity first, then instanceof and the other object's canEqual, then the five fields
     * in order, returning false at the first pair that differs. A null field equals only a null
     * field, and inherited BaseDtoContract state is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrdsHoldStatementDto)) {
            return false;
        }
        final OrdsHoldStatementDto other = (OrdsHoldStatementDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$operationDate = this.getOperationDate();
        final Object other$operationDate = other.getOperationDate();
        if (this$operationDate == null ? other$operationDate != null : !this$operationDate.equals(other$operationDate)) {
            return false;
        }
        final Object this$amountTransaction = this.getAmountTransaction();
        final Object other$amountTransaction = other.getAmountTransaction();
        if (this$amountTransaction == null ? other$amountTransaction != null : !this$amountTransaction.equals(other$amountTransaction)) {
            return false;
        }
        final Object this$amountAccount = this.getAmountAccount();
        final Object other$amountAccount = other.getAmountAccount();
        if (this$amountAccount == null ? other$amountAccount != null : !this$amountAccount.equals(other$amountAccount)) {
            return false;
        }
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
            return false;
        }
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass with added fields can override this so that base.equals(subclassInstance) returns
     * false instead of comparing only the base fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrdsHoldStatementDto;
    }

    /**
     * Uses the same field order as equals, computing result * 59 + fieldHash with 43 for null.
     * Five null fields give 1244954382, still inside int range, while real string hashes usually
     * make the result wrap silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operationDate = this.getOperationDate();
        result = result * PRIME + ($operationDate == null ? 43 : $operationDate.hashCode());
        final Object $amountTransaction = this.getAmountTransaction();
        result = result * PRIME + ($amountTransaction == null ? 43 : $amountTransaction.hashCode());
        final Object $amountAccount = this.getAmountAccount();
        result = result * PRIME + ($amountAccount == null ? 43 : $amountAccount.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        return result;
    }

    /**
     * Field values appear in declaration order, with null fields rendered as "null".
     */
    @Override
    public String toString() {
        return "OrdsHoldStatementDto(operationDate=" + this.getOperationDate() + ", amountTransaction=" + this.getAmountTransaction() + ", amountAccount=" + this.getAmountAccount() + ", currency=" + this.getCurrency() + ", operationName=" + this.getOperationName() + ")";
    }
}
