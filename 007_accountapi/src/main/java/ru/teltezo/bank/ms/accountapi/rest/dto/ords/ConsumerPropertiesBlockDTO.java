/*
 * Holds three date values of a consumer-credit block read from JSON, with unknown properties
 * ignored. Jackson uses the empty constructor and setters, while the three-argument constructor
 * lets code build the object directly.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.StringJoiner;

/**
 * Блок свойств потребительского кредита
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsumerPropertiesBlockDTO {

    private Date annPayDate;

    /**
     * Typed as Date like the other two fields, so Jackson reads a date form here; each field stays
     * null when the input omits it.
     */
    private Date annPay;

    private Date sumAnn;

    public ConsumerPropertiesBlockDTO() {
    }

    public ConsumerPropertiesBlockDTO(Date annPayDate, Date annPay, Date sumAnn) {
        this.annPayDate = annPayDate;
        this.annPay = annPay;
        this.sumAnn = sumAnn;
    }

    public Date getAnnPayDate() {
        return annPayDate;
    }

    public void setAnnPayDate(Date annPayDate) {
        this.annPayDate = annPayDate;
    }

    public Date getAnnPay() {
        return annPay;
    }

    public void setAnnPay(Date annPay) {
        this.annPay = annPay;
    }

    public Date getSumAnn() {
        return sumAnn;
    }

    public void setSumAnn(Date sumAnn) {
        this.sumAnn = sumAnn;
    }

    @Override
    public String toString() {
        // Prints each field through Date.toString, and unset fields as null.
        return new StringJoiner(", ", ConsumerPropertiesBlockDTO.class.getSimpleName() + "[", "]")
                .add("annPayDate=" + annPayDate)
                .add("annPay=" + annPay)
                .add("sumAnn=" + sumAnn)
                .toString();
    }
}
