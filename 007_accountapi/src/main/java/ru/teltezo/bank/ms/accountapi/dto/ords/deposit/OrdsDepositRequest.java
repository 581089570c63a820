/*
 * Top-level deposit information request pairing a request id with the OrdsDepositReqDto body of
 * lookup criteria.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.deposit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "Запрос на получение информации по депозиту")
@Data
public class OrdsDepositRequest {

    /**
     * String-typed, though the documented example is numeric.
     */
    @ApiModelProperty(notes = "id", example = "1", required = true)
    private String requestId;

    @ApiModelProperty(notes = "тело запроса", required = true)
    private OrdsDepositReqDto deposit;
}
