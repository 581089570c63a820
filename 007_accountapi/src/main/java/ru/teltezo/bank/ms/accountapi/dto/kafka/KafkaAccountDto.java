package ru.teltezo.bank.ms.accountapi.dto.kafka;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.support.deserializers.AbsAccountStatusDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.TimestampToLocalDateTimeDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.YesNoToBooleanDeserializer;
import ru.teltezo.bank.ms.accountapi.support.deserializers.ZeroOneToBooleanDeserializer;

/**
 * Сообщение о счете из kafka
 */
@Data
public class KafkaAccountDto {

    /**
     * Идентификатор клиента в ЕВА
     */
    @JsonProperty("EVACLIENTID")
    private UUID evaClientId;

    /**
     * Идентификатор клиента в ЛО ABS
     */
    @JsonProperty("ABSCLIENTID")
    private Long absClientId;

    /**
     * Идентифкатор клиента в ЛО ДКБО
     */
    @JsonProperty("DKBOID")
    private String dkboId;

    /**
     * Идентификатор счета в ЛО ABS
     */
    @JsonProperty("ACCOUNTID")
    private Long accountId;

    /**
     * Номер счета
     */
    @JsonProperty("ACCOUNTNUMBER")
    private String accountNumber;

    /**
     * Статус счета в ЛО ABS
     */
    @JsonDeserialize(using = AbsAccountStatusDeserializer.class)
    @JsonProperty("ACCOUNTSTATUS")
    private String accountStatus;

    /**
     * Дата открытия счета
     */
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    @JsonProperty("STARTDATE")
    private LocalDate startDate;

    /**
     * Дата закрытия счета
     */
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    @JsonProperty("CLOSEDATE")
    private LocalDate closeDate;

    /**
     * Валюта счета
     */
    @JsonProperty("ACCOUNTCURRENCY")
    private String accountCurrency;

    /**
     * Идентификатор вклада в ЛО ABS
     */
    @JsonProperty("DEPID")
    private Long depId;

    /**
     * Дата открытия вклада
     */
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    @JsonProperty("DEPSTARTDATE")
    private LocalDate depStartDate;

    /**
     * Дата окончания вклада
     */
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    @JsonProperty("DEPFINISHDATE")
    private LocalDate depFinishDate;

    /**
     * Дата закрытия вклада
     */
    @JsonDeserialize(using = TimestampToLocalDateDeserializer.class)
    @JsonProperty("DEPCLOSEDATE")
    private LocalDate depCloseDate;

    /**
     * Периодичность выплаты процентов по вкладу
     */
    @JsonProperty("DEPPERCENTPERIOD")
    private String depPercentPeriod;

    /**
     * Срок вклада
     */
    @JsonProperty("DEPPERIOD")
    private Integer depPeriod;

    /**
     * Сумма вклада
     */
    @JsonProperty("DEPSUM")
    private BigDecimal depSum;

    /**
     * Порядок выплаты процентов
     */
    @JsonProperty("DEPINTEREST")
    private String depInterest;

    /**
     * Процентная ставка по вкладу
     */
    @JsonProperty("DEPRATE")
    private BigDecimal depRate;

    /**
     * Порядок возврата вклада
     */
    @JsonProperty("DEPREFUND")
    private String depRefund;

    /**
     * Наименование вклада
     */
    @JsonProperty("DEPNAME")
    private String depName;

    /**
     * Тип вклада
     */
    @JsonProperty("DEPTYPEID")
    private String depTypeId;

    /**
     * БИК
     */
    @JsonProperty("BIK")
    private String bik;

    /**
     * Учреждение
     */
    @JsonProperty("BANK")
    private String bank;

    /**
     * Признак наличия карты
     */
    @JsonDeserialize(using = YesNoToBooleanDeserializer.class)
    @JsonProperty("CARDAVAILABLE")
    private Boolean cardAvailable;

    /**
     * Класс счета, используемый в АБС
     */
    @JsonProperty("ABSCLASS")
    private String absClass;

    /**
     * Остаток на счете
     */
    @JsonProperty("REST")
    private BigDecimal rest;

    /**
     * Дата и время записи в АБС
     */
    @JsonDeserialize(using = TimestampToLocalDateTimeDeserializer.class)
    @JsonProperty("TSTAMP")
    private LocalDateTime timestamp;

    /**
     * Признак удаления
     */
    @JsonProperty("DELMARK")
    @JsonDeserialize(using = ZeroOneToBooleanDeserializer.class)
    private Boolean delMark;

}
