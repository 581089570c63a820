/*
 * Pairs a transaction sum with its high rate, both kept as strings.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.deposit;

import lombok.Data;

@Data
public class OrdsHighRateDto {

    private String transactSum;
    private String highRate;
}
