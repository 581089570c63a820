/*
 * Holds a payment-schedule block: a date, five nullable Double sums and a Boolean executed flag.
 * Jackson builds it with the empty constructor and setters and ignores unknown properties; the
 * seven-argument constructor takes its values in field order.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.StringJoiner;

/**
 * Блок графика платежей
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayGraphBlockDTO {


    private Date dateGr;

    private Double sumOdGr1;

    private Double sumGr;

    private Double sumOdGr;

    private Double sumProcGr;

    private Double sumOdGr2;

    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when the JSON omits
     * it. A check such as if (getExecuted()) throws NullPointerException when the value is null.
     */
    private Boolean executed;

    /**
     * Jackson needs this constructor because it creates the object before calling the setters.
     */
    public PayGraphBlockDTO() {

    }

    public PayGraphBlockDTO(Date dateGr, Double sumOdGr1, Double sumGr, Double sumOdGr, Double sumProcGr, Double sumOdGr2, Boolean executed) {
        this.dateGr = dateGr;
        this.sumOdGr1 = sumOdGr1;
        this.sumGr = sumGr;
        this.sumOdGr = sumOdGr;
        this.sumProcGr = sumProcGr;
        this.sumOdGr2 = sumOdGr2;
        this.executed = executed;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changing it through the returned
     * reference changes this object.
     */
    public Date getDateGr() {
        return dateGr;
    }

    public void setDateGr(Date dateGr) {
        this.dateGr = dateGr;
    }

    public Double getSumOdGr1() {
        return sumOdGr1;
    }

    public void setSumOdGr1(Double sumOdGr1) {
        this.sumOdGr1 = sumOdGr1;
    }

    public Double getSumGr() {
        return sumGr;
    }

    public void setSumGr(Double sumGr) {
        this.sumGr = sumGr;
    }

    public Double getSumOdGr() {
        return sumOdGr;
    }

    public void setSumOdGr(Double sumOdGr) {
        this.sumOdGr = sumOdGr;
    }

    public Double getSumProcGr() {
        return sumProcGr;
    }

    public void setSumProcGr(Double sumProcGr) {
        this.sumProcGr = sumProcGr;
    }

    public Double getSumOdGr2() {
        return sumOdGr2;
    }

    public void setSumOdGr2(Double sumOdGr2) {
        this.sumOdGr2 = sumOdGr2;
    }

    public Boolean getExecuted() {
        return executed;
    }

    public void setExecuted(Boolean executed) {
        this.executed = executed;
    }

    @Override
    public String toString() {
        // Only executed is wrapped in single quotes, for example executed='true' or
        // executed='null', while the sums print bare.
        return new StringJoiner(", ", PayGraphBlockDTO.class.getSimpleName() + "[", "]")
                .add("dateGr=" + dateGr)
                .add("sumOdGr1=" + sumOdGr1)
                .add("sumGr=" + sumGr)
                .add("sumOdGr=" + sumOdGr)
                .add("sumProcGr=" + sumProcGr)
                .add("sumOdGr2=" + sumOdGr2)
                .add("executed='" + executed + "'")
                .toString();
    }
}
