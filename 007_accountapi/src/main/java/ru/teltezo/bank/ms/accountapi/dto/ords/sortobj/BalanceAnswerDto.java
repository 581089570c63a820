/*
 * Balance of an account or card together with the contract currency. Code in other packages builds
 * it through the Lombok builder, since the all-args constructor is package-private.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.math.BigDecimal;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
@Builder
@ApiModel(description = "Ответ на запрос баланса по счёту / карте")
public class BalanceAnswerDto {
    @ApiModelProperty(notes = "Остаток на счёте / карте")
    private BigDecimal balance;
    @ApiModelProperty(notes = "Валюта договора")
    private String cur;
}
