/*
 * Response to an account information request, carrying the request id, bank and client details and
 * a list of accounts, while the error is kept by the BaseOrdsDto parent.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.dto.ords.BaseOrdsDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.OrdsError;

/**
 * The Lombok-generated equals and hashCode compare only the fields declared here, not the parent's
 * error.
 */
@Data
@ApiModel(description = "Ответ на запрос на получение информации по счету")
public class OrdsAccountResponse extends BaseOrdsDto {

    @ApiModelProperty(notes = "id")
    private String requestId;

    @ApiModelProperty(notes = "информация о банке")
    private OrdsBankDto bank;

    @ApiModelProperty(notes = "Информация о клиенте")
    private OrdsClientDto client;

    @ApiModelProperty(notes = "информация о счете")
    private List<OrdsAccountDto> account;

    /**
     * Passes the error to the BaseOrdsDto constructor and stores the other arguments as given;
     * because this constructor is declared, Data adds no other constructor.
     */
    public OrdsAccountResponse(OrdsError error, String requestId, OrdsBankDto bank, OrdsClientDto client, List<OrdsAccountDto> account) {
        super(error);
        this.requestId = requestId;
        this.bank = bank;
        this.client = client;
        this.account = account;
    }
}
