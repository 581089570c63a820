/*
 * Carries the deposit lookup criteria: one client id plus lists of account ids and account
 * agreement ids, with Lombok-generated accessors.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.deposit;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.dto.ords.OrdsAccountAgreementIdDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.OrdsAccountIdDto;

@Data
public class OrdsDepositReqDto {

    @ApiModelProperty(notes = "id клиента")
    private String clientId;

    /**
     * Elements are OrdsAccountIdDto objects, not plain strings.
     */
    @ApiModelProperty(notes = "массив id номеров счетов")
    private List<OrdsAccountIdDto> accountIds;

    @ApiModelProperty(notes = "массив id номеров договоров счетов")
    private List<OrdsAccountAgreementIdDto> accountAgreementList;
}
