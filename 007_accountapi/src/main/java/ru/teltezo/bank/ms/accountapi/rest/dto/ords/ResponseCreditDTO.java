/*
 * Holds one credit record as a plain bean of nullable wrapper fields, dates, a list of
 * payment-graph blocks and two nested property blocks. Jackson can fill it through the no-arg
 * constructor and setters, while code can build it in one call with the all-args constructor. No
 * getter or setter checks or copies anything, and toString prints every field in declaration order
 * for logging. The class declares no equals or hashCode, so two instances compare equal only when
 * they are the same object.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.ords;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;
import java.util.StringJoiner;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so the payload may carry
 * more fields than this class declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseCreditDTO {

    private String dogId;
    private String clientId;
    private String dogNum;
    /**
     * Integer, unlike the Date in datePlan just below; the two are separate fields, and nothing
     * converts one into the other.
     */
    private Integer datePlat;
    private Date datePlan;
    /**
     * Every amount is a Double wrapper, so an amount missing from the input stays null rather than
     * 0.0, and callers must null-check before unboxing. Binary floating point also means a value
     * such as 0.1 is not stored exactly.
     */
    private Double planSum;
    private Double debtSum;
    private Double sumPrc;
    private Double sumPr;
    private Double allDebtSum;
    private Double sumDog;
    private Double sumOdPr;
    private Double sumPrcPr;
    private Double penaltyPercentSum;
    private Double penaltyODSum;
    private Double sumPrc112;
    private String creditName;
    private Date prDate;
    /**
     * Null unless the payload or a caller sets it, and the stored list may be empty.
     */
    private List<PayGraphBlockDTO> payGraphBlock;
    private OverdraftPropertiesBlockDTO overdraftPropertiesBlock;
    private ConsumerPropertiesBlockDTO consumerPropertiesBlock;

    /**
     * Needed by Jackson's default bean deserialization, which creates the object first and then
     * calls the setters.
     */
    public ResponseCreditDTO() {
    }

    /**
     * Parameters go in the same order as the field declarations; 21 arguments of repeated types
     * (many Double), so a swapped pair compiles silently.
     */
    public ResponseCreditDTO(String dogId, String clientId, String dogNum, Integer datePlat, Date datePlan, Double planSum,
                             Double debtSum, Double sumPrc, Double sumPr, Double allDebtSum, Double sumDog, Double sumOdPr,
                             Double sumPrcPr, Double penaltyPercentSum, Double penaltyODSum, Double sumPrc112, String creditName,
                             Date prDate, List<PayGraphBlockDTO> payGraphBlock, OverdraftPropertiesBlockDTO overdraftPropertiesBlock,
                             ConsumerPropertiesBlockDTO consumerPropertiesBlock) {
        // Plain assignments store the given Date and List references themselves, not copies.
        this.dogId = dogId;
        this.clientId = clientId;
        this.dogNum = dogNum;
        this.datePlat = datePlat;
        this.datePlan = datePlan;
        this.planSum = planSum;
        this.debtSum = debtSum;
        this.sumPrc = sumPrc;
        this.sumPr = sumPr;
        this.allDebtSum = allDebtSum;
        this.sumDog = sumDog;
        this.sumOdPr = sumOdPr;
        this.sumPrcPr = sumPrcPr;
        this.penaltyPercentSum = penaltyPercentSum;
        this.penaltyODSum = penaltyODSum;
        this.sumPrc112 = sumPrc112;
        this.creditName = creditName;
        this.prDate = prDate;
        this.payGraphBlock = payGraphBlock;
        this.overdraftPropertiesBlock = overdraftPropertiesBlock;
        this.consumerPropertiesBlock = consumerPropertiesBlock;
    }

    public String getDogId() {
        return dogId;
    }

    public void setDogId(String dogId) {
        this.dogId = dogId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDogNum() {
        return dogNum;
    }

    public void setDogNum(String dogNum) {
        this.dogNum = dogNum;
    }

    public Integer getDatePlat() {
        return datePlat;
    }

    public void setDatePlat(Integer datePlat) {
        this.datePlat = datePlat;
    }

    public Date getDatePlan() {
        return datePlan;
    }

    public void setDatePlan(Date datePlan) {
        this.datePlan = datePlan;
    }

    public Double getPlanSum() {
        return planSum;
    }

    public void setPlanSum(Double planSum) {
        this.planSum = planSum;
    }

    public Double getDebtSum() {
        return debtSum;
    }

    public void setDebtSum(Double debtSum) {
        this.debtSum = debtSum;
    }

    public Double getSumPrc() {
        return sumPrc;
    }

    public void setSumPrc(Double sumPrc) {
        this.sumPrc = sumPrc;
    }

    public Double getSumPr() {
        return sumPr;
    }

    public void setSumPr(Double sumPr) {
        this.sumPr = sumPr;
    }

    public Double getAllDebtSum() {
        return allDebtSum;
    }

    public void setAllDebtSum(Double allDebtSum) {
        this.allDebtSum = allDebtSum;
    }

    public Double getSumDog() {
        return sumDog;
    }

    public void setSumDog(Double sumDog) {
        this.sumDog = sumDog;
    }

    public Double getSumOdPr() {
        return sumOdPr;
    }

    public void setSumOdPr(Double sumOdPr) {
        this.sumOdPr = sumOdPr;
    }

    public Double getSumPrcPr() {
        return sumPrcPr;
    }

    public void setSumPrcPr(Double sumPrcPr) {
        this.sumPrcPr = sumPrcPr;
    }

    public Double getPenaltyPercentSum() {
        return penaltyPercentSum;
    }

    public void setPenaltyPercentSum(Double penaltyPercentSum) {
        this.penaltyPercentSum = penaltyPercentSum;
    }

    public Double getPenaltyODSum() {
        return penaltyODSum;
    }

    public void setPenaltyODSum(Double penaltyODSum) {
        this.penaltyODSum = penaltyODSum;
    }

    public Double getSumPrc112() {
        return sumPrc112;
    }

    public void setSumPrc112(Double sumPrc112) {
        this.sumPrc112 = sumPrc112;
    }

    public String getCreditName() {
        return creditName;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    /**
     * Returns the stored mutable Date itself, so calling setTime on the result changes this
     * object.
     */
    public Date getPrDate() {
        return prDate;
    }

    public void setPrDate(Date prDate) {
        this.prDate = prDate;
    }

    /**
     * Returns the stored list reference, so adding to or removing from it changes this DTO's
     * contents.
     */
    public List<PayGraphBlockDTO> getPayGraphBlock() {
        return payGraphBlock;
    }

    public void setPayGraphBlock(List<PayGraphBlockDTO> payGraphBlock) {
        this.payGraphBlock = payGraphBlock;
    }

    public OverdraftPropertiesBlockDTO getOverdraftPropertiesBlock() {
        return overdraftPropertiesBlock;
    }

    public void setOverdraftPropertiesBlock(OverdraftPropertiesBlockDTO overdraftPropertiesBlock) {
        this.overdraftPropertiesBlock = overdraftPropertiesBlock;
    }

    public ConsumerPropertiesBlockDTO getConsumerPropertiesBlock() {
        return consumerPropertiesBlock;
    }

    public void setConsumerPropertiesBlock(ConsumerPropertiesBlockDTO consumerPropertiesBlock) {
        this.consumerPropertiesBlock = consumerPropertiesBlock;
    }

    @Override
    public String toString() {
        // Builds "ResponseCreditDTO[" + fields joined by ", " + "]". String fields are wrapped in
        // single quotes, and null prints as null, e.g. dogId null and clientId "7" give
        // ResponseCreditDTO[dogId='null', clientId='7', ...]. The list and nested blocks are
        // rendered through their own toString by string concatenation.
        return new StringJoiner(", ", ResponseCreditDTO.class.getSimpleName() + "[", "]")
                .add("dogId='" + dogId + "'")
                .add("clientId='" + clientId + "'")
                .add("dogNum='" + dogNum + "'")
                .add("datePlat=" + datePlat)
                .add("datePlan=" + datePlan)
                .add("planSum=" + planSum)
                .add("debtSum=" + debtSum)
                .add("sumPrc=" + sumPrc)
                .add("sumPr=" + sumPr)
                .add("allDebtSum=" + allDebtSum)
                .add("sumDog=" + sumDog)
                .add("sumOdPr=" + sumOdPr)
                .add("sumPrcPr=" + sumPrcPr)
                .add("penaltyPercentSum=" + penaltyPercentSum)
                .add("penaltyODSum=" + penaltyODSum)
                .add("sumPrc112=" + sumPrc112)
                .add("creditName='" + creditName + "'")
                .add("prDate=" + prDate)
                .add("payGraphBlock=" + payGraphBlock)
                .add("overdraftPropertiesBlock=" + overdraftPropertiesBlock)
                .add("consumerPropertiesBlock=" + consumerPropertiesBlock)
                .toString();
    }
}
