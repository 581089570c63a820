package ru.teltezo.bank.ms.accountapi.dao.model;

import lombok.Data;

/**
 * Параметр дополнительной услуги ДКБО
 */
@Data
public class ServiceParameter {
    /**
     * Same fields as ServiceParameterDTO; name and value are both free text.
     */
    private String name;
    private String value;
}
