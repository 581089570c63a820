/*
 * Describes one statement query: an account, identified by account or agreement number, and the
 * date range to report on. Lombok generates accessors and toString.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class OrdsStatementDto {

    @ApiModelProperty(notes = "номер счета")
    private Long accountId;

    @ApiModelProperty(notes = "номер договора счета")
    private Long accountAgreementId;

    /**
     * Jackson reads and writes these dates as strings: two-digit day, two-digit month, four-digit
     * year, separated by slashes. The required flag only marks the Swagger documentation and is
     * not enforced here.
     */
    @ApiModelProperty(notes = "дата с...", required = true)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd/MM/yyyy")
    private LocalDate dateFrom;

    @ApiModelProperty(notes = "дата по...", required = true)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd/MM/yyyy")
    private LocalDate dateTo;
}
