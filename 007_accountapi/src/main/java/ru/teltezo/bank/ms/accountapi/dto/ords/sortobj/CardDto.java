/*
 * One card, as held in ClientAccountsListDto.cardList: the UUID of its account to pass in
 * requests, the card PAN and an optional card type. Instances are built through the Lombok builder
 * outside this package.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.UUID;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
@Builder
@ApiModel(description = "Информация по карте")
public class CardDto {
    @ApiModelProperty(notes = "UUID счёта для безопасной передачи в запросах")
    private UUID accId;
    @ApiModelProperty(notes = "PAN карты")
    private String pan;
    @ApiModelProperty(notes = "Тип карты", allowEmptyValue = true)
    private String cardProd;
}
