/*
 * Request body for fetching bonus account information. Lombok generates its accessors, and the
 * Swagger annotations mark both fields as required in the API docs.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.bonus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "Запрос на получение информации по бонусному счету")
public class OrdsBonusRequest {

    @ApiModelProperty(notes = "id", required = true, example = "1")
    private String requestId;
    @ApiModelProperty(notes = "тело запроса", required = true)
    private OrdsBonusDto bonus;
}
