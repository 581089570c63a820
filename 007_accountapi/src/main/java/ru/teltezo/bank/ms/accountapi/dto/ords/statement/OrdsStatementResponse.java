/*
 * Answer to a statement request. It returns the request id, bank and client details, and one
 * section per account. Any error is passed up to BaseOrdsDto.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.ToString;

import ru.teltezo.bank.ms.accountapi.dto.ords.BaseOrdsDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.OrdsError;

@Data
@ToString
@ApiModel(description = "Ответ на запрос на получение полной информации по счету")
public class OrdsStatementResponse extends BaseOrdsDto {

    public OrdsStatementResponse(OrdsError error, String requestId, OrdsBankStatementDto bank, OrdsClientStatementDto client,
                                 List<OrdsAccountStatementDto> account) {
        // The error goes to the parent class and is not kept in a field of this class.
        super(error);
        this.requestId = requestId;
        this.bank = bank;
        this.client = client;
        this.account = account;
    }

    @ApiModelProperty(notes = "id", example = "1", required = true)
    private String requestId;

    @ApiModelProperty(notes = "информация по банку")
    private OrdsBankStatementDto bank;

    @ApiModelProperty(notes = "информация по клиенту")
    private OrdsClientStatementDto client;

    @ApiModelProperty(notes = "информация по счетам")
    private List<OrdsAccountStatementDto> account;
}
