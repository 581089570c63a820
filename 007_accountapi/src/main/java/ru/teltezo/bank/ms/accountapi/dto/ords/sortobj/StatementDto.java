/*
 * Describes one account in an API response: its identifiers, type, status, currency, open and
 * close dates, bank details, restrictions and balance. Instances are built with the Lombok
 * builder, so any field not set on the builder is null.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@ApiModel(description = "Информация по счёту")
public class StatementDto {

    @ApiModelProperty(notes = "Номер счета")
    private String accNum;

    @ApiModelProperty(notes = "Идентификатор депозитного договора")
    private Long depId;

    @ApiModelProperty(notes = "UUID счёта для безопасной передачи в запросах")
    private UUID accId;

    @ApiModelProperty(notes = "Тип счёта")
    private String accType;

    @ApiModelProperty(notes = "Статус счёта")
    private String accStatus;

    @ApiModelProperty(notes = "Валюта счёта")
    private String cur;

    /**
     * Dates carry no time of day or zone.
     */
    @ApiModelProperty(notes = "Дата открытия счёта")
    private LocalDate accStart;

    /**
     * May be null, for example while the account is still open.
     */
    @ApiModelProperty(notes = "Дата закрытия счёта", allowEmptyValue = true)
    private LocalDate accClose;

    @ApiModelProperty(notes = "БИК банка, к которому привязан счёт")
    private String bic;

    @ApiModelProperty(notes = "Наименование банка")
    private String bankName;

    /**
     * May be null or empty when the account has no restrictions.
     */
    @ApiModelProperty(notes = "Список ограничений", allowEmptyValue = true)
    private List<LimitDto> limitList;

    /**
     * BigDecimal keeps the amount exact, with no binary rounding.
     */
    @ApiModelProperty(notes = "Остаток на счёте")
    private BigDecimal balance;

}
