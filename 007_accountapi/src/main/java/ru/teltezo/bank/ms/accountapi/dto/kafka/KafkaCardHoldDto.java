/*
 * Holds one card hold record read from a Kafka message, with Jackson filling each field from the
 * upper-case JSON key in its JsonProperty annotation. Lombok's Data generates the getters,
 * setters, equals, hashCode and toString. Three fields are read through the custom deserializers
 * named in their annotations instead of Jackson's defaults.
 */
package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

/**
 * класс, восстанавливающий информацию о блокировках средств по картам
 */
@Data
public class KafkaCardHoldDto {

    /**
     * The JSON key comes from the annotation, not the field name, so renaming a field does not
     * change which key it reads. Boxed types stay null when a key is missing.
     */
    @JsonProperty("ID")
    private Long holdId;

    @JsonProperty("CARD_ID")
    private Long cardId;

    @JsonProperty("CLIENT_ID")
    private Long clientId;

    @JsonProperty("ACC_NUM")
    private String accountNumber;

    @JsonProperty("PAN")
    private String pan;

    /**
     * The accepted input format for these date fields is set by the named deserializer classes.
     */
    @JsonProperty("DATE_HOLD")
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    private LocalDateTime holdDateTime;

    @JsonProperty("DATE_WHERE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate whereDate;

    @JsonProperty("VALUTA")
    private String currency;

    /**
     * BigDecimal keeps decimal amounts exact, with no floating-point rounding.
     */
    @JsonProperty("SUM_HOLD")
    private BigDecimal holdAmount;

    @JsonProperty("SUM_HOLD_NT")
    private BigDecimal holdAmountNational;

    @JsonProperty("NOTE")
    private String description;

    @JsonProperty("CODE_AUTH")
    private String authCode;

    @JsonProperty("MCC")
    private String mcc;

    @JsonProperty("HOLD_COUNTRY")
    private String holdCountry;

    @JsonProperty("HOLD_CITY")
    private String holdCity;

    @JsonProperty("HOLD_STREET")
    private String holdStreet;

    @JsonProperty("HOLD_NAME")
    private String holdName;

    @JsonProperty("ID_ATM")
    private String atmId;

    @JsonProperty("ID_MERCHANT")
    private String merchantId;

    @JsonProperty("BALANCE")
    private BigDecimal balance;

    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    @JsonProperty("TSTAMP")
    private LocalDateTime timestamp;

    /**
     * A boxed Boolean lets a missing DELMARK stay null, which is distinct from false.
     */
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;

}
