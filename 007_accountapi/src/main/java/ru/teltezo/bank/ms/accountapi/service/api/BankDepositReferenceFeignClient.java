/*
 * Declares a Feign HTTP client whose base URL and limits path are both read from application
 * properties; getLimits sends a GET with absClientId as a query parameter and maps the JSON reply
 * to DepositReferenceLimitsResponse.
 */
package ru.teltezo.bank.ms.accountapi.service.api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

import ru.teltezo.bank.ms.accountapi.dto.feign.DepositReferenceLimitsResponse;

@FeignClient(
        value = "bank-deposit-reference",
        url = "${application.external-service.bank-deposit-reference.main-uri}")
public interface BankDepositReferenceFeignClient {

    @GetMapping(
            value = "${application.external-service.bank-deposit-reference.limits}",
            consumes = "application/json")
    DepositReferenceLimitsResponse getLimits(@RequestParam Long absClientId);
}
