/*
 * Reply listing a client's accounts, deposits and cards under the client's UUID. It has no builder
 * and stays mutable: callers construct it, then fill the three lists through setters.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;
import java.util.UUID;

@NoArgsConstructor
@Getter
@Setter
@ApiModel(description = "Ответ со списком счетов клиента")
public class ClientAccountsListDto {
    @ApiModelProperty(notes = "UUID клиента из EVA")
    private UUID guid;
    @ApiModelProperty(notes = "Список счетов клиента", allowEmptyValue = true)
    private List<StatementDto> accList;
    @ApiModelProperty(notes = "Список вкладов клиента", allowEmptyValue = true)
    private List<DepositDto> depList;
    @ApiModelProperty(notes = "Список карт клиента", allowEmptyValue = true)
    private List<CardDto> cardList;

    /**
     * Sets only the client UUID; all three lists stay null until their setters are called.
     */
    public ClientAccountsListDto(UUID guid) {
        this.guid = guid;
    }
}
