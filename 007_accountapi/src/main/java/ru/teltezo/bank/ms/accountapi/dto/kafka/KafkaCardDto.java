/*
 * Holds one card record read from a Kafka message, with Jackson binding each upper-case JSON key
 * to a field through @JsonProperty and Lombok generating the accessors, equals, hashCode and
 * toString. Date, timestamp and flag keys are decoded by the named custom deserializers instead of
 * Jackson's defaults.
 */
package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

/**
 * All fields are wrapper or reference types, so a key missing from the message leaves its field
 * null rather than zero or false.
 */
@Data
public class KafkaCardDto {

    @JsonProperty("EVACLIENTID")
    private UUID evaClientId;

    @JsonProperty("CLIENTID")
    private Long clientId;

    @JsonProperty("CARDID")
    private Long cardId;

    @JsonProperty("PAN")
    private String pan;

    @JsonProperty("ENDDATE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate endDate;

    @JsonProperty("CARDOWNER")
    private Long ownerId;

    @JsonProperty("ADDITIONALSERVICES")
    private Long additionalServiceListId;

    @JsonProperty("ACCOUNTLIST")
    private Long cardAccountListId;

    @JsonProperty("CARDTYPENAME")
    private String cardTypeName;

    @JsonProperty("CARDTYPECODE")
    private String cardTypeCode;

    /**
     * Because these flags are Boolean wrappers, Lombok names their getters getIsMainCard and so
     * on, not isMainCard.
     */
    @JsonProperty("ISMAINCARD")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean isMainCard;

    @JsonProperty("ISCORPCARD")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean isCorpCard;

    @JsonProperty("ISINSTANTCARD")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean isInstantCard;

    @JsonProperty("ISCREDITCARD")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean isCreditCard;

    @JsonProperty("ISOVERDRAFTCARD")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean isOverdraftCard;

    @JsonProperty("BEGINDATE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate beginDate;

    @JsonProperty("CLOSEDATE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate closeDate;

    /**
     * Unlike the date fields above, this one keeps the time of day as a LocalDateTime.
     */
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    @JsonProperty("TSTAMP")
    private LocalDateTime timestamp;

    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;
}
