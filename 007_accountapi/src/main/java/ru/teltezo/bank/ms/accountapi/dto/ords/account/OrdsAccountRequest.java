/*
 * Request body for account information: a request id plus two lists, one of account ids and one of
 * account agreement ids. Lombok generates accessors and equality.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.dto.ords.OrdsAccountAgreementIdDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.OrdsAccountIdDto;

@Data
@ApiModel(description = "Запрос на получение информации по счету")
public class OrdsAccountRequest {

    /**
     * Required applies to the Swagger model only; the class itself does no validation.
     */
    @ApiModelProperty(notes = "id", example = "1", required = true)
    private String requestId;

    @ApiModelProperty(notes = "массив счетов")
    private List<OrdsAccountIdDto> account;

    @ApiModelProperty(notes = "массив договоров счетов")
    private List<OrdsAccountAgreementIdDto> accountAgreementList;
}
