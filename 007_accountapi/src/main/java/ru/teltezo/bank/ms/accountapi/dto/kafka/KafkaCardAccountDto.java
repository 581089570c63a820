/*
 * Holds one card-account record that Jackson binds from JSON with upper-case keys, using the same
 * timestamp and flag deserializers as the additional-service record.
 */
package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDateTime;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

@Data
public class KafkaCardAccountDto {

    @JsonProperty("ACCCARDID")
    private Long accountId;
    @JsonProperty("ACCOUNTNUMBER")
    private String accountNumber;
    @JsonProperty("CURRENCY")
    private String currency;
    /**
     * ACCOUNTLIST arrives as a number, not a collection, and binds to this single Long.
     */
    @JsonProperty("ACCOUNTLIST")
    private Long accountListingId;
    @JsonProperty("TSTAMP")
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    private LocalDateTime timestamp;
    /**
     * A missing DELMARK key leaves this null rather than false, so callers must handle three
     * states.
     */
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;

}
