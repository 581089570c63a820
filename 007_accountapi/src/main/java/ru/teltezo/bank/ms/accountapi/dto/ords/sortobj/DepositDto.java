/*
 * Describes one deposit account as a Swagger-documented response model, holding contract identity,
 * status, currency, dates, servicing bank, balance and attached limits. Lombok generates
 * accessors, equals, hashCode, toString and a builder for assembling instances field by field.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

@Data
@Builder
@ApiModel(description = "Информация по вкладу")
public class DepositDto {

    @ApiModelProperty(notes = "Номер счета")
    private String accNum;

    @ApiModelProperty(notes = "Идентификатор депозитного договора")
    private Long depId;

    @ApiModelProperty(notes = "UUID счёта для безопасной передачи в запросах")
    private UUID accId;

    @ApiModelProperty(notes = "Вид договора, наименование")
    private String depType;

    @ApiModelProperty(notes = "Статус договора")
    private String depStatus;

    @ApiModelProperty(notes = "Валюта договора")
    private String cur;

    @ApiModelProperty(notes = "Дата начала депозита")
    private LocalDate depStart;

    /**
     * Documented as allowed to be empty, so an unset close date is carried as null.
     */
    @ApiModelProperty(notes = "Дата закрытия депозита", allowEmptyValue = true)
    private LocalDate depClose;

    @ApiModelProperty(notes = "БИК банка, к которому привязан договор")
    private String bic;

    @ApiModelProperty(notes = "Наименование банка")
    private String bankName;

    /**
     * Each element is a LimitDto; the list is documented as allowed to be empty.
     */
    @ApiModelProperty(notes = "Список ограничений", allowEmptyValue = true)
    private List<LimitDto> limitList;

    /**
     * BigDecimal keeps the balance as an exact decimal amount.
     */
    @ApiModelProperty(notes = "Остаток на счёте")
    private BigDecimal balance;

}
