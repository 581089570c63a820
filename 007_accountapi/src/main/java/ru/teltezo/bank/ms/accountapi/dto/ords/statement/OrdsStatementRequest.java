/*
 * Request body for statements: a request id plus a list of statement queries, each naming an
 * account and a date range.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
@ApiModel(description = "Запрос на получение полной информации по счету")
public class OrdsStatementRequest {

    @ApiModelProperty(notes = "id", example = "1", required = true)
    private String requestId;

    /**
     * Being a list, one request can ask for several accounts or periods at once.
     */
    @ApiModelProperty(notes = "тело запроса", required = true)
    private List<OrdsStatementDto> statement;
}
