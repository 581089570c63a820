/*
 * Reply about one client credit, pairing the credit's general data with its debt details. The
 * no-args constructor leaves both fields null, and the two-argument one sets both.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@ApiModel(description = "Ответ на запрос информации по кредиту клиента")
public class ClientCreditInfoAnswer {
    private CreditEntityDto creditInfo;
    private CreditDebtEntityDto creditDetail;

    public ClientCreditInfoAnswer(CreditEntityDto creditInfo, CreditDebtEntityDto creditDetail) {
        this.creditInfo = creditInfo;
        this.creditDetail = creditDetail;
    }
}
