/*
 * Holds a transfer confirmation: the consumer system, the kind of transfer, the consumer's request
 * UUID, the date, a status and optional error text. Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.UUID;

import lombok.Data;

@Data
@ApiModel(description = "Подтверждение перевода")
public class AcceptTransferDto {

    @ApiModelProperty(notes = "Идентификатор системы-потребителя")
    private String systemId;
    @ApiModelProperty(notes = "Вид перевода")
    private Integer operationCode;
    @ApiModelProperty(notes = "UUID запроса, сгенерированный потребителем")
    private UUID idReq;
    @ApiModelProperty(notes = "Дата и время направления запроса")
    private LocalDate transferDate;
    @ApiModelProperty(notes = "Статус")
    private String status;
    /**
     * allowEmptyValue marks this field as optional in the generated API docs.
     */
    @ApiModelProperty(notes = "Текст ошибки", allowEmptyValue = true)
    private String error;
}
