/*
 * Holds one entry of a client's debt to the bank: its date, its type, and its amount in roubles
 * and in currency, all as Strings. It is carried inside OrdsClientStatementDto's debts list.
 * equals, hashCode and toString use only the four fields declared here, read through their
 * getters.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import ru.teltezo.bank.ms.accountapi.dto.ords.BaseDtoContract;

@ApiModel(description = "Задолженность перед банком")
public class OrdsDebtStatementDto extends BaseDtoContract {

    @ApiModelProperty(notes = "дата задолженности")
    private String debtDate;

    @ApiModelProperty(notes = "тип задолженности")
    private String type;

    @ApiModelProperty(notes = "сумма в рублях")
    private String sumRur;

    /**
     * Annotated as the amount in currency, while sumRur is the amount in roubles; neither is
     * converted or checked against the other here.
     */
    @ApiModelProperty(notes = "сумма в валюте")
    private String sum;

    public String getDebtDate() {
        return debtDate;
    }

    public String getType() {
        return type;
    }

    public String getSumRur() {
        return sumRur;
    }

    public String getSum() {
        return sum;
    }

    public void setDebtDate(final String debtDate) {
        this.debtDate = debtDate;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setSumRur(final String sumRur) {
        this.sumRur = sumRur;
    }

    public void setSum(final String sum) {
        this.sum = sum;
    }

    /**
     * Compares only the four fields declared in this class, not anything from BaseDtoContract. A
     * null field matches only a null field, and calling canEqual on the other object keeps the
     * check symmetric for subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrdsDebtStatementDto)) {
            return false;
        }
        final OrdsDebtStatementDto other = (OrdsDebtStatementDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$debtDate = this.getDebtDate();
        final Object other$debtDate = other.getDebtDate();
        if (this$debtDate == null ? other$debtDate != null : !this$debtDate.equals(other$debtDate)) {
            return false;
        }
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        final Object this$sumRur = this.getSumRur();
        final Object other$sumRur = other.getSumRur();
        if (this$sumRur == null ? other$sumRur != null : !this$sumRur.equals(other$sumRur)) {
            return false;
        }
        final Object this$sum = this.getSum();
        final Object other$sum = other.getSum();
        if (this$sum == null ? other$sum != null : !this$sum.equals(other$sum)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrdsDebtStatementDto;
    }

    /**
     * Starts at 1 and applies result * 59 + fieldHash for each field, using 43 for null. With all
     * four fields null this gives 102, then 6061, then 357642, and finally 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $debtDate = this.getDebtDate();
        result = result * PRIME + ($debtDate == null ? 43 : $debtDate.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $sumRur = this.getSumRur();
        result = result * PRIME + ($sumRur == null ? 43 : $sumRur.hashCode());
        final Object $sum = this.getSum();
        result = result * PRIME + ($sum == null ? 43 : $sum.hashCode());
        return result;
    }

    /**
     * Strings are printed as they are, with null fields shown as "null"; this text is what the
     * client DTO's toString shows for each debt.
     */
    @Override
    public String toString() {
        return "OrdsDebtStatementDto(debtDate=" + this.getDebtDate() + ", type=" + this.getType() + ", sumRur=" + this.getSumRur() + ", sum=" + this.getSum() + ")";
    }
}
