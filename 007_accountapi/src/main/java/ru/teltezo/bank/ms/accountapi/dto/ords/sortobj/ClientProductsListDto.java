/*
 * Reply wrapping a client's products as AccountEntityDto items in clientProduct. The list is set
 * by the constructor or the setter, and stays null when neither is used.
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
@ApiModel(description = "Ответ со списком продуктов клиента")
public class ClientProductsListDto {
    private List<AccountEntityDto> clientProduct;

    public ClientProductsListDto(List<AccountEntityDto> clientProduct) {
        this.clientProduct = clientProduct;
    }
}
