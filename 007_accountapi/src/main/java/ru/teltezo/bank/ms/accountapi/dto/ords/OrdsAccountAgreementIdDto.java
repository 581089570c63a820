/*
 * Wraps one account agreement id for ORDS requests; Lombok generates accessors and equality.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrdsAccountAgreementIdDto {
    @ApiModelProperty(notes = "id счета",example = "1",required = true)
    private Long accountAgreementId;
}
