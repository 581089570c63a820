package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import lombok.Data;

/**
 * Параметр дополнительной услуги ДКБО
 */
@Data
public class ServiceParameterDTO {
    /**
     * Same fields as ServiceParameter; name and value are plain strings.
     */
    private String name;
    private String value;
}
