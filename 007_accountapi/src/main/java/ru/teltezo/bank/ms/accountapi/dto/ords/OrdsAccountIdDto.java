/*
 * Request body that carries one account id for an ORDS account query.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrdsAccountIdDto {
    @ApiModelProperty(notes = "id счета", example = "1", required = true)
    private Long accountId;
}
