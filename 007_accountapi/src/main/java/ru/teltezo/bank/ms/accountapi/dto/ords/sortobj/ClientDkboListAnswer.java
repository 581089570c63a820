/*
 * Reply wrapping a client's Dkbo list; the no-args constructor leaves the list null, and the other
 * keeps the passed list as it is.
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
@ApiModel(description = "Ответ со списком ДКБО клиента")
public class ClientDkboListAnswer {
    private List<DkboEntityDto> dkboList;

    public ClientDkboListAnswer(List<DkboEntityDto> dkboList) {
        this.dkboList = dkboList;
    }
}
