/*
 * Carries the reply to a lookup of the account bound to a card: the account number and its
 * currency.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "Ответ на запрос номера счета по номеру карты")
public class AccountNumberAnswerDto {
    @ApiModelProperty(notes = "Текущий привязанный номер счёта карты")
    private String accNum;
    @ApiModelProperty(notes = "Валюта счёта")
    private String cur;

    public String getAccNum() {
        return accNum;
    }

    public String getCur() {
        return cur;
    }

    public void setAccNum(final String accNum) {
        this.accNum = accNum;
    }

    public void setCur(final String cur) {
        this.cur = cur;
    }


    /**
     * As the only declared constructor, it removes the implicit no-argument one, so both values
     * are given at creation; either may be null.
     */
    public AccountNumberAnswerDto(final String accNum, final String cur) {
        this.accNum = accNum;
        this.cur = cur;
    }
}
