/*
 * Reply wrapping a client's list of credits; the constructor keeps the passed list itself, so
 * later changes to that list show through the getter.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@NoArgsConstructor
@ApiModel(description = "Ответ со списком кредитов клиента")
public class ClientCreditListAnswer {
    private List<CreditEntityDto> creditList;

    public ClientCreditListAnswer(List<CreditEntityDto> creditList) {
        this.creditList = creditList;
    }
}
