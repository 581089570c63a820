/*
 * Holds one additional-service record that Jackson binds from JSON with upper-case keys. Two
 * custom deserializers produce the Boolean flag fields and the LocalDateTime timestamp.
 */
package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDateTime;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

@Data
public class KafkaAdditionalServiceDto {

    /**
     * The JSON key NAME holds a number and binds to this Long, so a non-numeric value fails
     * deserialization.
     */
    @JsonProperty("NAME")
    private Long additionalServiceListingId;
    @JsonProperty("SERVICEID")
    private Long id;
    @JsonProperty("CODE")
    private String code;
    /**
     * Converted by ZeroOneToBooleanDeserializer instead of Jackson's default Boolean handling; if
     * the key is absent, the field stays null.
     */
    @JsonProperty("ISACTIVE")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean isActive;
    @JsonProperty("ADDITIONALINFO")
    private String addInfo;
    @JsonProperty("TSTAMP")
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    private LocalDateTime timestamp;
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;

}
