/*
 * Holds one credit operation read from a Kafka JSON message. Jackson maps each upper-case key
 * named in @JsonProperty onto a field, and custom deserializers turn the two timestamp keys into
 * LocalDateTime and DELMARK into a Boolean. Lombok's @Data supplies the other accessors plus
 * equals, hashCode and toString. The hand-written setAccountNumber also fills saldoType from the
 * account prefix, so saldoType depends on ACCOUNTNUMBER being set.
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
public class KafkaCreditOperationDto {

    @JsonProperty("OPERATIONID")
    private Long operationId;
    @JsonProperty("EVACLIENTID")
    private UUID evaClientId;
    @JsonProperty("CLIENTID")
    private Long absClientId;
    @JsonProperty("ACCOUNTID")
    private Long absAccountId;
    @JsonProperty("ACCOUNTNUMBER")
    private String accountNumber;
    @JsonProperty("ACCOUNTSALDO")
    private BigDecimal accountSaldo;
    private String saldoType;
    @JsonProperty("OPERATIONDATE")
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    private LocalDateTime processDateTime;
    @JsonProperty("INCOMINGBALANCE")
    private BigDecimal saldoIn;
    @JsonProperty("OUTGOINGBALANCE")
    private BigDecimal saldoOut;
    @JsonProperty("SUM")
    private BigDecimal operationAmount;
    @JsonProperty("SUMSTRING")
    private String operationAmountString;
    @JsonProperty("SUMINCURRENCY")
    private BigDecimal operationAmountNational;
    @JsonProperty("CURRENCY")
    private String currency;
    @JsonProperty("DIRECTION")
    private String direction;
    @JsonProperty("CORRECPONDENTACCOUNT")
    private String corAccount;
    @JsonProperty("DOCUMENTID")
    private Long documentId;
    @JsonProperty("DOCUMENTNUMBER")
    private String documentNumber;
    @JsonProperty("DOCUMENTUNIQUENUMBER")
    private String documentUniqueNumber;
    @JsonProperty("PURPOSE")
    private String purpose;
    @JsonProperty("CONTRACTNUMBER")
    private String loanContractNumber;
    @JsonProperty("CONTRACTSUM")
    private BigDecimal loanAmount;
    @JsonProperty("LOANTYPE")
    private String loanType;
    /**
     * Uses the same deserializer as OPERATIONDATE, so both timestamps follow one conversion rule.
     */
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    @JsonProperty("TSTAMP")
    private LocalDateTime timestamp;
    /**
     * Read through ZeroOneToBooleanDeserializer instead of Jackson's default Boolean parsing.
     * Because the field is the Boolean wrapper, a missing key leaves it null.
     */
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;

    /**
     * Jackson calls this setter for ACCOUNTNUMBER, so saldoType is derived during deserialization.
     * A null number, like a number matching none of the prefixes, leaves saldoType as it was: null
     * on a fresh object, or the earlier value if the setter is called again. For example,
     * "45505810..." gives the loan debt balance type.
     */
    public void setAccountNumber(String accountNumber) {
        // Stored before the checks, so the number is kept even when it is null or matches no
        // prefix.
        this.accountNumber = accountNumber;
        // Needed because calling startsWith on null would throw NullPointerException during
        // deserialization.
        if (accountNumber == null)
            return;
        // тип остатка определяется по префиксу балансового счёта
        if (accountNumber.startsWith("455"))
            this.saldoType = "Остаток ссудной задолженности";
        else if (accountNumber.startsWith("458"))
            this.saldoType = "Сумма просрочки по кредиту";
        else if (accountNumber.startsWith("459"))
            this.saldoType = "Сумма просрочки по процентам";
    }
}
