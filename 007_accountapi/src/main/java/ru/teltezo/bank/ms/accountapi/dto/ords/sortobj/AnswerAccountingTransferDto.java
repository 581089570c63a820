/*
 * Reply to a request to record or cancel a transfer: the consumer's system id, the request UUID, a
 * status, optional error text and the balance afterwards. The all-args constructor is
 * package-private, so code in other packages creates instances through the Lombok builder.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.math.BigDecimal;
import java.util.UUID;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
@Builder
@ApiModel(description = "Ответ на запрос учёта / отмены учёта перевода")
public class AnswerAccountingTransferDto {
    @ApiModelProperty(notes = "Идентификатор системы-потребителя")
    private String systemId;
    @ApiModelProperty(notes = "UUID запроса, сгенерированный потребителем")
    private UUID idReq;
    /**
     * A plain String, so nothing here limits it to the values of AnswerAccountingTransferStatus.
     */
    @ApiModelProperty(notes = "Статус")
    private String status;
    @ApiModelProperty(notes = "Текст ошибки", allowEmptyValue = true)
    private String error;
    @ApiModelProperty(notes = "Остаток на счёте после учёта перевода")
    private BigDecimal balance;
}
