/*
 * Binds an incoming JSON record to Java fields, with upper-case JSON keys mapped to the field
 * names. Four fields are decoded by the custom deserializers named on them instead of Jackson's
 * defaults. Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import lombok.Data;
import lombok.Getter;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.YesNoToBooleanDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

@Data
public class KafkaDkboDto {
    @JsonProperty("EVACLIENTID")
    @Getter
    private UUID evaClientId;
    /**
     * The JSON key CLIENTID fills absClientId, so searches by key won't find the field name.
     */
    @JsonProperty("CLIENTID")
    @Getter
    private Long absClientId;
    @JsonProperty("DKBOID")
    @Getter
    private String dkboId;
    /**
     * The TimestampToLocalDateDeserializer, not Jackson's default date parsing, produces this
     * value.
     */
    @JsonProperty("STARTDATE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    @Getter
    private LocalDate openDate;
    @JsonProperty("DKBOPACK")
    @Getter
    private String packetType;
    @JsonProperty("DKBOCODE")
    @Getter
    private String packetCode;
    @JsonProperty("DKBOSTATUS")
    @Getter
    private String status;
    /**
     * Boxed Boolean, so an absent key leaves null rather than false.
     */
    @JsonProperty("ISSMS")
    @JsonDeserialize(using = YesNoToBooleanDeserializer.class)
    @Getter
    private Boolean paidSms;
    @JsonProperty("TSTAMP")
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    @Getter
    private LocalDateTime timestamp;
    /**
     * DELMARK is decoded by a different flag deserializer than ISSMS.
     */
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    @Getter
    private Boolean delMark;
}
