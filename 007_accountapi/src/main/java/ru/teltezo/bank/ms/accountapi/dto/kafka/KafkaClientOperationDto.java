/*
 * Holds one client account operation read from a Kafka message as JSON. Jackson binds each
 * upper-case message key to a field through @JsonProperty. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so no accessors are written here. Both date fields and
 * the delete mark go through custom deserializers instead of Jackson's defaults.
 */
package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.UUID;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

@Data
public class KafkaClientOperationDto {

    @JsonProperty("OPERATIONID")
    private Long operationId;

    @JsonProperty("EVACLIENTID")
    private UUID evaClientId;

    /**
     * The JSON key must match the message exactly, while the Java name may differ, as CLIENTID
     * does from absClientId.
     */
    @JsonProperty("CLIENTID")
    private Long absClientId;

    @JsonProperty("ACCOUNTID")
    private Long absAccountId;

    @JsonProperty("ACCOUNTNUMBER")
    private String accountNumber;

    @JsonProperty("PAYERNAME")
    private String payerName;

    @JsonProperty("PAYERBANKNAME")
    private String payerBankName;

    @JsonProperty("PAYERBANKBIC")
    private String payerBankBic;

    @JsonProperty("PAYERCORRESPONDENTACCOUNT")
    private String payerBankCorAccount;

    @JsonProperty("RECIPIENTNAME")
    private String payeeName;

    /**
     * Unlike its neighbours, this key contains an underscore, and it must stay spelled that way to
     * match the message.
     */
    @JsonProperty("RECIPIENT_ACC")
    private String payeeAccount;

    @JsonProperty("RECIPIENTBANKNAME")
    private String payeeBankName;

    @JsonProperty("RECIPIENTBANKBIC")
    private String payeeBankBic;

    @JsonProperty("RECIPIENTCORRESPONDENTACCOUNT")
    private String payeeBankCorAccount;

    /**
     * Parsed by TimestampToLocalDateTimeDeserializer instead of Jackson's built-in LocalDateTime
     * handling; TSTAMP below uses the same deserializer.
     */
    @JsonProperty("OPERATIONDATE")
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    private LocalDateTime processDateTime;

    /**
     * BigDecimal keeps balances and sums exact, with no binary floating-point rounding.
     */
    @JsonProperty("INCOMINGBALANCE")
    private BigDecimal saldoIn;

    @JsonProperty("OUTGOINGBALANCE")
    private BigDecimal saldoOut;

    @JsonProperty("OPERATIONSUM")
    private BigDecimal operationAmount;

    @JsonProperty("OPERATIONSUMSTRING")
    private String operationAmountString;

    @JsonProperty("OPERATIONSUMNAT")
    private BigDecimal operationAmountNational;

    @JsonProperty("OPERATIONCURRENCY")
    private String currency;

    @JsonProperty("DIRECTION")
    private String direction;

    @JsonProperty("ACCOUNTKS")
    private String corAccount;

    @JsonProperty("DOCUMENTID")
    private Long documentId;

    @JsonProperty("DOCUMENTNUMBER")
    private String documentNumber;

    @JsonProperty("DOCUMENTUNO")
    private String documentUniqueNumber;

    @JsonProperty("DOCUMENTPURPOSE")
    private String purpose;

    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    @JsonProperty("TSTAMP")
    private LocalDateTime timestamp;

    /**
     * Read through ZeroOneToBooleanDeserializer instead of Jackson's default Boolean handling; the
     * boxed type allows null.
     */
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;
}
