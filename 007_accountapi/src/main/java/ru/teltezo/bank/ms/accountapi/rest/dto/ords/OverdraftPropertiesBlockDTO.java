/*
 * Holds an overdraft properties block as five nullable Double values and five Date values. Jackson
 * fills it through the empty constructor and setters and ignores unknown JSON properties. The
 * ten-argument constructor is the other way to fill it, and toString lists every field for logs.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.StringJoiner;

/**
 * Блок свойств овердрафта
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OverdraftPropertiesBlockDTO {


    /**
     * All numeric fields are boxed Double, so a field missing from the JSON stays null rather than
     * 0, and callers that unbox them must handle that case.
     */
    private Double sumToGive;

    private Date yearComDate;

    private Date beginPerDate;

    private Date endPerDate;

    private Date graceEndDate;

    private Double sumGraceDebt;

    /**
     * sopDate is declared before the three sop amounts, but it is the last constructor parameter.
     */
    private Date sopDate;

    private Double sopSum;

    private Double sopODSum;

    private Double sopPrc;

    public OverdraftPropertiesBlockDTO() {
    }

    /**
     * Parameter order differs from field order: sopSum, sopODSum and sopPrc come before sopDate,
     * which is last. Positional callers must follow this signature. Passing a Date in the ninth
     * position fails to compile, but swapping two Double arguments compiles without any warning.
     */
    public OverdraftPropertiesBlockDTO(Double sumToGive, Date yearComDate, Date beginPerDate, Date endPerDate, Date graceEndDate, Double sumGraceDebt, Double sopSum, Double sopODSum, Double sopPrc, Date sopDate) {
        this.sumToGive = sumToGive;
        this.yearComDate = yearComDate;
        this.beginPerDate = beginPerDate;
        this.endPerDate = endPerDate;
        this.graceEndDate = graceEndDate;
        this.sumGraceDebt = sumGraceDebt;
        this.sopSum = sopSum;
        this.sopODSum = sopODSum;
        this.sopPrc = sopPrc;
        this.sopDate = sopDate;
    }

    public Double getSumToGive() {
        return sumToGive;
    }

    public void setSumToGive(Double sumToGive) {
        this.sumToGive = sumToGive;
    }

    public Date getYearComDate() {
        return yearComDate;
    }

    public void setYearComDate(Date yearComDate) {
        this.yearComDate = yearComDate;
    }

    public Date getBeginPerDate() {
        return beginPerDate;
    }

    public void setBeginPerDate(Date beginPerDate) {
        this.beginPerDate = beginPerDate;
    }

    public Date getEndPerDate() {
        return endPerDate;
    }

    public void setEndPerDate(Date endPerDate) {
        this.endPerDate = endPerDate;
    }

    public Date getGraceEndDate() {
        return graceEndDate;
    }

    public void setGraceEndDate(Date graceEndDate) {
        this.graceEndDate = graceEndDate;
    }

    public Double getSumGraceDebt() {
        return sumGraceDebt;
    }

    public void setSumGraceDebt(Double sumGraceDebt) {
        this.sumGraceDebt = sumGraceDebt;
    }

    public Double getSopSum() {
        return sopSum;
    }

    public void setSopSum(Double sopSum) {
        this.sopSum = sopSum;
    }

    public Double getSopODSum() {
        return sopODSum;
    }

    public void setSopODSum(Double sopODSum) {
        this.sopODSum = sopODSum;
    }

    public Double getSopPrc() {
        return sopPrc;
    }

    public void setSopPrc(Double sopPrc) {
        this.sopPrc = sopPrc;
    }

    public Date getSopDate() {
        return sopDate;
    }

    public void setSopDate(Date sopDate) {
        this.sopDate = sopDate;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, except that sopDate is printed last to match the
        // constructor; Double values print through Double.toString, for example 1500.0, and unset
        // ones print as null.
        return new StringJoiner(", ", OverdraftPropertiesBlockDTO.class.getSimpleName() + "[", "]")
                .add("sumToGive=" + sumToGive)
                .add("yearComDate=" + yearComDate)
                .add("beginPerDate=" + beginPerDate)
                .add("endPerDate=" + endPerDate)
                .add("graceEndDate=" + graceEndDate)
                .add("sumGraceDebt=" + sumGraceDebt)
                .add("sopSum=" + sopSum)
                .add("sopODSum=" + sopODSum)
                .add("sopPrc=" + sopPrc)
                .add("sopDate=" + sopDate)
                .toString();
    }
}
