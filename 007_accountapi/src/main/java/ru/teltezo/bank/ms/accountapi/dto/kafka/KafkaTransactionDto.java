/*
 * Maps one Kafka transaction message, whose JSON uses upper-case keys, onto a Java object that
 * Jackson fills through the @JsonProperty names. Lombok generates getters, setters, toString,
 * equals and hashCode over every field, so two instances are equal only when all fields match.
 * Three fields use custom deserializers rather than Jackson's default conversion.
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
import lombok.Setter;
import lombok.ToString;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class KafkaTransactionDto {
    @JsonProperty("TRANSACTIONID")
    private Long transactionId;

    @JsonProperty("TRANSACTIONNUM")
    private String transactionNum;

    /**
     * Jackson reads a UUID from its standard text form, and a value in any other form makes the
     * whole message fail to deserialize.
     */
    @JsonProperty("EVACLIENTID")
    private UUID evaClientId;

    @JsonProperty("CLIENTID")
    private Long clientId;

    @JsonProperty("PAN")
    private String cardPan;

    @JsonProperty("CARDPRODUCT")
    private String cardProduct;

    @JsonProperty("CARDPRODUCTCODE")
    private String cardProductCode;

    @JsonProperty("AUTHCODE")
    private String authCode;

    @JsonProperty("MCC")
    private String mcc;

    @JsonProperty("MERCHANTNAME")
    private String merchantName;

    @JsonProperty("TERMINALCODE")
    private String terminalCode;

    @JsonProperty("MERCHANTADDRESS")
    private String merchantAddress;

    @JsonProperty("MERCHANTID")
    private String merchantId;

    @JsonProperty("TRANSACTIONDETAILS")
    private String details;

    @JsonProperty("TRANSACTIONTYPE")
    private String type;

    @JsonProperty("TRANSACTIONDATETIME")
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    private LocalDateTime dateTime;

    /**
     * The key says DATETIME, but LocalDate holds no time of day, so only a date is kept here.
     */
    @JsonProperty("PROCESSEDDATETIME")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate processedDate;

    /**
     * BigDecimal keeps the exact decimal amount, with no binary floating-point rounding.
     */
    @JsonProperty("TRANSACTIONAMOUNT")
    private BigDecimal amount;

    @JsonProperty("PROCESSINGCURRENCY")
    private String processingCurrency;

    @JsonProperty("RECIPIENTCURRENCY")
    private String recipientCurrency;

    @JsonProperty("TRANSACTIONDIRECTION")
    private String direction;

    @JsonProperty("ACCOUNTNUMBER")
    private String accountNumber;

    @JsonProperty("DOCUMENTID")
    private Long documentId;

    @JsonProperty("DOCUMENTUNIQUENUMBER")
    private String documentUniqueNumber;

    @JsonProperty("DOCUMENTPURPOSE")
    private String documentPurpose;

    /**
     * Parsed by the same deserializer as dateTime.
     */
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    @JsonProperty("TSTAMP")
    private LocalDateTime timestamp;

    /**
     * The Boolean wrapper lets a missing key stay null instead of defaulting to false.
     */
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;
}
