/*
 * Jackson-bound holder for one debt record of a credit contract read from Kafka, mapping
 * upper-case source keys onto Java field names. Lombok @Data generates getters, setters,
 * equals/hashCode and toString. Date values use two mechanisms: one is parsed from a text pattern,
 * the others go through custom deserializers.
 */
package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

@Data
public class KafkaCreditDebtDto {
    /**
     * Only the annotation value ties this field to its key, so the Java field name can change
     * without breaking binding.
     */
    @JsonProperty("DEBTID")
    private Long contractId;
    @JsonProperty("CURRENTDATE")
    @JsonFormat(pattern = "dd/MM/yyyy")
    private LocalDate debtDate;
    @JsonProperty("CURRENTMONTH")
    private Integer monthNum;
    @JsonProperty("PLANDATE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate planDate;
    @JsonProperty("PLANDEBTSUM")
    private BigDecimal planSum;
    @JsonProperty("SUM455")
    private BigDecimal sum455;
    @JsonProperty("TOTALDEBT")
    private BigDecimal debtSum;
    @JsonProperty("ODDEBTSUM")
    private BigDecimal mainOverdueSum;
    @JsonProperty("PERCENTDEBTSUM")
    private BigDecimal percentOverdueSum;
    @JsonProperty("PERCENTDEBTPENALTY")
    private BigDecimal percentFineSum;
    @JsonProperty("ODDEBTPENALTY")
    private BigDecimal mainFineSum;
    @JsonProperty("ODPERCENTSUM")
    private BigDecimal percentSum;
    @JsonProperty("DEBTDATE")
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    private LocalDate overdueDate;
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    @JsonProperty("TSTAMP")
    private LocalDateTime timestamp;
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;
}
