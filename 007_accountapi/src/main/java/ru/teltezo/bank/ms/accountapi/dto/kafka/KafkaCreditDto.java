/*
 * Holds one credit record read from JSON, binding upper-case JSON keys to fields and turning
 * timestamp and flag values into Java dates and a Boolean through custom Jackson deserializers.
 * Lombok supplies the no-argument constructor, accessors, toString and field-wise equals/hashCode.
 */
package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

/**
 * Jackson needs the no-argument constructor and setters to create the object and fill it, and
 * equals/hashCode compare every field.
 */
@Setter
@Getter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class KafkaCreditDto {

    @JsonProperty("EVACLIENTID")
    private UUID evaClientId;
    /**
     * The JSON key and field name differ here, so renaming the field is safe only while this
     * annotation stays.
     */
    @JsonProperty("CLIENTID")
    private Long absClientId;
    @JsonProperty("ACCOUNTID")
    private Long accountId;
    @JsonProperty("ACCOUNTNUMBER")
    private String accountNumber;
    /**
     * LOANID fills contractId, so the loan identifier is exposed under the contract name.
     */
    @JsonProperty("LOANID")
    private Long contractId;
    @JsonProperty("CONTRACTNUMBER")
    private String contractNumber;
    @JsonProperty("PRODUCTNAME")
    private String productName;
    @JsonProperty("LOANTYPEID")
    private Long creditTypeId;
    @JsonProperty("LOANTYPE")
    private String creditType;
    /**
     * A custom deserializer, not Jackson's default date handling, turns the incoming timestamp
     * into a date.
     */
    @JsonProperty("BEGINDATE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate startDate;
    @JsonProperty("ENDDATE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate finishDate;
    @JsonProperty("CONTRACTSUM")
    private BigDecimal contractSum;
    @JsonProperty("LOANRATE")
    private BigDecimal rate;
    /**
     * LOANACCOUNTNUMBER is kept in currentAccount, apart from accountNumber above.
     */
    @JsonProperty("LOANACCOUNTNUMBER")
    private String currentAccount;
    @JsonProperty("CONTRACTSTATUS")
    private String status;
    @JsonProperty("PAYMENTTYPE")
    private String repaymentType;
    @JsonProperty("TSTAMP")
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    private LocalDateTime timestamp;
    /**
     * A wrapper Boolean is used, so a missing DELMARK key leaves the field null rather than false.
     */
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;
}
