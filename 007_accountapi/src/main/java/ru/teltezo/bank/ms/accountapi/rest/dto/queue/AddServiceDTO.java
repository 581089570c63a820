/*
 * Holds a DKBO additional service code and its parameters for queue messages.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.util.List;

import lombok.Data;

/**
 * Дополнительная услуга ДКБО
 */
@Data
public class AddServiceDTO {
    private String code;
    private List<ServiceParameterDTO> parameters;
}
