/*
 * Holds the code of an additional DKBO service and its named parameters.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.util.List;

import lombok.Data;

/**
 * Дополнительная услуга ДКБО
 */
@Data
public class AddService {
    private String code;
    private List<ServiceParameter> parameters;
}
