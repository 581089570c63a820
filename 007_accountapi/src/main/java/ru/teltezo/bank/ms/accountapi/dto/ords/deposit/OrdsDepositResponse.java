/*
 * Carries the reply to a deposit information request: request id, bank, client and a list of
 * deposits, plus the error inherited from BaseOrdsDto. Lombok @Data adds getters, setters and
 * toString.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.deposit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ru.teltezo.bank.ms.accountapi.dto.ords.BaseOrdsDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.OrdsError;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsBankDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsClientDto;

@Data
@ApiModel(description = "Ответ на запрос на получение информации по депозиту")
@EqualsAndHashCode(callSuper = false)
public class OrdsDepositResponse extends BaseOrdsDto {

    @ApiModelProperty(notes = "id")
    private String requestId;

    @ApiModelProperty(notes = "информация о банке")
    private OrdsBankDto bank;

    @ApiModelProperty(notes = "информация о клиенте")
    private OrdsClientDto client;

    @ApiModelProperty(notes = "информация о депозитах")
    private List<OrdsDepositDto> deposit;

    /**
     * This explicit constructor means Lombok adds no no-argument constructor, so every instance is
     * built with all five values at once.
     */
    public OrdsDepositResponse(
            final OrdsError error,
            final String requestId,
            final OrdsBankDto bank,
            final OrdsClientDto client,
            final List<OrdsDepositDto> deposit) {
        // The error goes to the superclass, which holds it.
        super(error);
        this.requestId = requestId;
        this.bank = bank;
        this.client = client;
        this.deposit = deposit;
    }
}
