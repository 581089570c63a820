/*
 * Carries one credit-debt record as a mutable bean: a contract id, three dates, a month number and
 * eight money amounts, each with its own plain getter and setter and no logic between them.
 * Swagger's ApiModel and ApiModelProperty annotations supply the model and field descriptions
 * shown in generated API docs. Every field is a wrapper or reference type, so any of them can be
 * null when a source omits it.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;

@ApiModel(description = "Объект задолженность по кредиту")
public class CreditDebtEntityDto {
    /**
     * contractId is the one field this class shares with CreditEntityDto, so it is the value a
     * debt row and a credit row have in common.
     */
    @ApiModelProperty(notes = "ID кредитного договора")
    private Long contractId;

    @ApiModelProperty(notes = "Дата")
    private LocalDate debtDate;

    /**
     * Integer rather than int, so a missing month number stays null instead of becoming 0; no
     * range is checked.
     */
    @ApiModelProperty(notes = "Номер месяца")
    private Integer monthNum;

    @ApiModelProperty(notes = "Ближайшая плановая дата")
    private LocalDate planDate;

    /**
     * Amounts use BigDecimal, which holds decimal values exactly, where a double would round them.
     */
    @ApiModelProperty(notes = "Сумма плановой задолженности")
    private BigDecimal planSum;

    @ApiModelProperty(notes = "Сумма по счёту 455")
    private BigDecimal sum455;

    /**
     * debtSum is stored as given; nothing here adds up the overdue, fine and interest sums or
     * checks them against it.
     */
    @ApiModelProperty(notes = "Общая сумма задолженности")
    private BigDecimal debtSum;

    @ApiModelProperty(notes = "Просроченная сумма ОД")
    private BigDecimal mainOverdueSum;

    @ApiModelProperty(notes = "Просроченная сумма %%")
    private BigDecimal percentOverdueSum;

    @ApiModelProperty(notes = "Пени за %%")
    private BigDecimal percentFineSum;

    @ApiModelProperty(notes = "Пени за ОД")
    private BigDecimal mainFineSum;

    @ApiModelProperty(notes = "Сумма %% на просроченный ОД")
    private BigDecimal percentSum;

    @ApiModelProperty(notes = "Дата просрочки")
    private LocalDate overdueDate;

    // Getters
    public Long getContractId() {
        // Getters return the stored reference itself; BigDecimal and LocalDate are immutable, so a
        // caller cannot change this object through them.
        return contractId;
    }

    public LocalDate getDebtDate() {
        return debtDate;
    }

    public Integer getMonthNum() {
        return monthNum;
    }

    public LocalDate getPlanDate() {
        return planDate;
    }

    public BigDecimal getPlanSum() {
        return planSum;
    }

    public BigDecimal getSum455() {
        return sum455;
    }

    public BigDecimal getDebtSum() {
        return debtSum;
    }

    public BigDecimal getMainOverdueSum() {
        return mainOverdueSum;
    }

    public BigDecimal getPercentOverdueSum() {
        return percentOverdueSum;
    }

    public BigDecimal getPercentFineSum() {
        return percentFineSum;
    }

    public BigDecimal getMainFineSum() {
        return mainFineSum;
    }

    public BigDecimal getPercentSum() {
        return percentSum;
    }

    public LocalDate getOverdueDate() {
        return overdueDate;
    }

    // Setters
    public void setContractId(final Long contractId) {
        // Setters accept any value, including null or a negative amount, and simply replace the
        // field.
        this.contractId = contractId;
    }

    public void setDebtDate(final LocalDate debtDate) {
        this.debtDate = debtDate;
    }

    public void setMonthNum(final Integer monthNum) {
        this.monthNum = monthNum;
    }

    public void setPlanDate(final LocalDate planDate) {
        this.planDate = planDate;
    }

    public void setPlanSum(final BigDecimal planSum) {
        this.planSum = planSum;
    }

    public void setSum455(final BigDecimal sum455) {
        this.sum455 = sum455;
    }

    public void setDebtSum(final BigDecimal debtSum) {
        this.debtSum = debtSum;
    }

    public void setMainOverdueSum(final BigDecimal mainOverdueSum) {
        this.mainOverdueSum = mainOverdueSum;
    }

    public void setPercentOverdueSum(final BigDecimal percentOverdueSum) {
        this.percentOverdueSum = percentOverdueSum;
    }

    public void setPercentFineSum(final BigDecimal percentFineSum) {
        this.percentFineSum = percentFineSum;
    }

    public void setMainFineSum(final BigDecimal mainFineSum) {
        this.mainFineSum = mainFineSum;
    }

    public void setPercentSum(final BigDecimal percentSum) {
        this.percentSum = percentSum;
    }

    public void setOverdueDate(final LocalDate overdueDate) {
        // overdueDate is set independently of debtDate and planDate; no order among the three
        // dates is enforced.
        this.overdueDate = overdueDate;
    }
}
