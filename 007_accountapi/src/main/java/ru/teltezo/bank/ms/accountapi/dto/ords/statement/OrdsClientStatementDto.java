/*
 * Carries a client's statement summary: name, opening and closing balances, turnover totals, total
 * debt, a list of individual debts, and identity-document and address details. Every value except
 * the list is held as a String. Swagger annotations describe each field for the generated API
 * model, and setters and getters store and return values as given, with no parsing or checks.
 * equals and hashCode walk the same thirteen fields in the same order, reading each through its
 * getter, and canEqual lets both sides of equals agree on type. The nested debts are
 * OrdsDebtStatementDto objects, so their own equality and hashing feed into this class's results.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "информация по клиенту")
public class OrdsClientStatementDto {
    @ApiModelProperty(notes = "ФИО")
    private String fullName;

    /**
     * Balances and turnover totals are kept as text exactly as received and nothing here parses
     * them, so "100.0" and "100.00" are different values: two amounts compare equal only if their
     * strings match character for character.
     */
    @ApiModelProperty(notes = "Входящий остаток")
    private String inBalance;

    @ApiModelProperty(notes = "Исходящий остаток")
    private String outBalance;

    /**
     * Annotated as total receipts, and paired with dtTurn below, which is annotated as total
     * debits.
     */
    @ApiModelProperty(notes = "Всего поступлений")
    private String ktTurn;

    @ApiModelProperty(notes = "Всего списаний")
    private String dtTurn;

    /**
     * Set independently of the debts list; no code here derives this sum from the list or checks
     * one against the other.
     */
    @ApiModelProperty(notes = "Сумма задолженности")
    private String debtsSum;

    /**
     * May be null or empty, and equals treats these as different, because a null list matches only
     * another null.
     */
    @ApiModelProperty(notes = "задолженности перед банком")
    private List<OrdsDebtStatementDto> debts;

    /**
     * The identity document is annotated as type, series, number, date and place of issue; the
     * date is a plain String, so its format is whatever the caller supplies.
     */
    @ApiModelProperty(notes = "Тип документа")
    private String docType;

    @ApiModelProperty(notes = "Серия документа")
    private String docSeries;

    @ApiModelProperty(notes = "Номер документа")
    private String docNumber;

    @ApiModelProperty(notes = "Дата выдачи документа")
    private String dateIssue;

    @ApiModelProperty(notes = "Место выдачи")
    private String placeIssue;

    @ApiModelProperty(notes = "Адрес регистрации")
    private String regAddress;

    public String getFullName() {
        return fullName;
    }

    public String getInBalance() {
        return inBalance;
    }

    public String getOutBalance() {
        return outBalance;
    }

    public String getKtTurn() {
        return ktTurn;
    }

    public String getDtTurn() {
        return dtTurn;
    }

    public String getDebtsSum() {
        return debtsSum;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equals and
     * hashCode results.
     */
    public List<OrdsDebtStatementDto> getDebts() {
        return debts;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocSeries() {
        return docSeries;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getDateIssue() {
        return dateIssue;
    }

    public String getPlaceIssue() {
        return placeIssue;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public void setInBalance(final String inBalance) {
        this.inBalance = inBalance;
    }

    public void setOutBalance(final String outBalance) {
        this.outBalance = outBalance;
    }

    public void setKtTurn(final String ktTurn) {
        this.ktTurn = ktTurn;
    }

    public void setDtTurn(final String dtTurn) {
        this.dtTurn = dtTurn;
    }

    public void setDebtsSum(final String debtsSum) {
        this.debtsSum = debtsSum;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through this DTO.
     */
    public void setDebts(final List<OrdsDebtStatementDto> debts) {
        this.debts = debts;
    }

    public void setDocType(final String docType) {
        this.docType = docType;
    }

    public void setDocSeries(final String docSeries) {
        this.docSeries = docSeries;
    }

    public void setDocNumber(final String docNumber) {
        this.docNumber = docNumber;
    }

    public void setDateIssue(final String dateIssue) {
        this.dateIssue = dateIssue;
    }

    public void setPlaceIssue(final String placeIssue) {
        this.placeIssue = placeIssue;
    }

    public void setRegAddress(final String regAddress) {
        this.regAddress = regAddress;
    }

    /**
     * Checks identity first, then type through instanceof plus canEqual, then compares each of the
     * thirteen fields through its getter in declaration order, stopping at the first mismatch. Two
     * nulls count as equal; a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrdsClientStatementDto)) {
            return false;
        }
        final OrdsClientStatementDto other = (OrdsClientStatementDto) o;
        // Calling canEqual on the other object lets a subclass that overrides canEqual make
        // base.equals(subclassInstance) return false, which keeps the comparison symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$fullName = this.getFullName();
        final Object other$fullName = other.getFullName();
        if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) {
            return false;
        }
        final Object this$inBalance = this.getInBalance();
        final Object other$inBalance = other.getInBalance();
        if (this$inBalance == null ? other$inBalance != null : !this$inBalance.equals(other$inBalance)) {
            return false;
        }
        final Object this$outBalance = this.getOutBalance();
        final Object other$outBalance = other.getOutBalance();
        if (this$outBalance == null ? other$outBalance != null : !this$outBalance.equals(other$outBalance)) {
            return false;
        }
        final Object this$ktTurn = this.getKtTurn();
        final Object other$ktTurn = other.getKtTurn();
        if (this$ktTurn == null ? other$ktTurn != null : !this$ktTurn.equals(other$ktTurn)) {
            return false;
        }
        final Object this$dtTurn = this.getDtTurn();
        final Object other$dtTurn = other.getDtTurn();
        if (this$dtTurn == null ? other$dtTurn != null : !this$dtTurn.equals(other$dtTurn)) {
            return false;
        }
        final Object this$debtsSum = this.getDebtsSum();
        final Object other$debtsSum = other.getDebtsSum();
        if (this$debtsSum == null ? other$debtsSum != null : !this$debtsSum.equals(other$debtsSum)) {
            return false;
        }
        final Object this$debts = this.getDebts();
        final Object other$debts = other.getDebts();
        // List.equals compares size and then elements in order using OrdsDebtStatementDto.equals,
        // so the same debts in a different order make the two objects unequal.
        if (this$debts == null ? other$debts != null : !this$debts.equals(other$debts)) {
            return false;
        }
        final Object this$docType = this.getDocType();
        final Object other$docType = other.getDocType();
        if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType)) {
            return false;
        }
        final Object this$docSeries = this.getDocSeries();
        final Object other$docSeries = other.getDocSeries();
        if (this$docSeries == null ? other$docSeries != null : !this$docSeries.equals(other$docSeries)) {
            return false;
        }
        final Object this$docNumber = this.getDocNumber();
        final Object other$docNumber = other.getDocNumber();
        if (this$docNumber == null ? other$docNumber != null : !this$docNumber.equals(other$docNumber)) {
            return false;
        }
        final Object this$dateIssue = this.getDateIssue();
        final Object other$dateIssue = other.getDateIssue();
        if (this$dateIssue == null ? other$dateIssue != null : !this$dateIssue.equals(other$dateIssue)) {
            return false;
        }
        final Object this$placeIssue = this.getPlaceIssue();
        final Object other$placeIssue = other.getPlaceIssue();
        if (this$placeIssue == null ? other$placeIssue != null : !this$placeIssue.equals(other$placeIssue)) {
            return false;
        }
        final Object this$regAddress = this.getRegAddress();
        final Object other$regAddress = other.getRegAddress();
        if (this$regAddress == null ? other$regAddress != null : !this$regAddress.equals(other$regAddress)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields should override this to test for its own type; otherwise an
     * instance of the base class and an instance of the subclass can compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrdsClientStatementDto;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, using 43 for a null field, over the
     * same fields that equals compares, so equal objects hash alike. With thirteen fields the int
     * arithmetic wraps on overflow, which Java does silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fullName = this.getFullName();
        result = result * PRIME + ($fullName == null ? 43 : $fullName.hashCode());
        final Object $inBalance = this.getInBalance();
        result = result * PRIME + ($inBalance == null ? 43 : $inBalance.hashCode());
        final Object $outBalance = this.getOutBalance();
        result = result * PRIME + ($outBalance == null ? 43 : $outBalance.hashCode());
        final Object $ktTurn = this.getKtTurn();
        result = result * PRIME + ($ktTurn == null ? 43 : $ktTurn.hashCode());
        final Object $dtTurn = this.getDtTurn();
        result = result * PRIME + ($dtTurn == null ? 43 : $dtTurn.hashCode());
        final Object $debtsSum = this.getDebtsSum();
        result = result * PRIME + ($debtsSum == null ? 43 : $debtsSum.hashCode());
        final Object $debts = this.getDebts();
        // The list hash combines element hashes in order, so reordering the debts changes this
        // result just as it changes equals.
        result = result * PRIME + ($debts == null ? 43 : $debts.hashCode());
        final Object $docType = this.getDocType();
        result = result * PRIME + ($docType == null ? 43 : $docType.hashCode());
        final Object $docSeries = this.getDocSeries();
        result = result * PRIME + ($docSeries == null ? 43 : $docSeries.hashCode());
        final Object $docNumber = this.getDocNumber();
        result = result * PRIME + ($docNumber == null ? 43 : $docNumber.hashCode());
        final Object $dateIssue = this.getDateIssue();
        result = result * PRIME + ($dateIssue == null ? 43 : $dateIssue.hashCode());
        final Object $placeIssue = this.getPlaceIssue();
        result = result * PRIME + ($placeIssue == null ? 43 : $placeIssue.hashCode());
        final Object $regAddress = this.getRegAddress();
        result = result * PRIME + ($regAddress == null ? 43 : $regAddress.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter, printing null fields as "null" and the debts
     * list through each element's toString. The output includes the client's name, document
     * details and address.
     */
    @Override
    public String toString() {
        return "OrdsClientStatementDto(fullName=" + this.getFullName() + ", inBalance=" + this.getInBalance() + ", outBalance=" + this.getOutBalance() + ", ktTurn=" + this.getKtTurn() + ", dtTurn=" + this.getDtTurn() + ", debtsSum=" + this.getDebtsSum() + ", debts=" + this.getDebts() + ", docType=" + this.getDocType() + ", docSeries=" + this.getDocSeries() + ", docNumber=" + this.getDocNumber() + ", dateIssue=" + this.getDateIssue() + ", placeIssue=" + this.getPlaceIssue() + ", regAddress=" + this.getRegAddress() + ")";
    }
}
