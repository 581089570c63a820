/*
 * Wraps the single deposit limit entry returned by the deposit restrictions reference service.
 */
package ru.teltezo.bank.ms.accountapi.dto.feign;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Ответ справочника ограничений по вкладам.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DepositReferenceLimitsResponse {

    private DepositReferenceLimit limit;
}
