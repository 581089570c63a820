/*
 * Declares the Feign client named ords, whose base URL comes from
 * application.external-service.ords.main-uri. Each of the four operations is a POST whose relative
 * path is read from its own property. The request DTO is sent as the JSON body and the reply is
 * deserialized into the matching response DTO. The method set lines up with OrdsApiService, minus
 * the checked IOException.
 */
package ru.teltezo.bank.ms.accountapi.service.api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsAccountRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsAccountResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.bonus.OrdsBonusRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.bonus.OrdsBonusResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.deposit.OrdsDepositRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.deposit.OrdsDepositResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.statement.OrdsStatementRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.statement.OrdsStatementResponse;

@FeignClient(
        name = "ords",
        url = "${application.external-service.ords.main-uri}"
)
public interface OrdsRestFeign {

    /**
     * consumes marks the request body as application/json; the path placeholders are resolved from
     * configuration, so each property key must be defined for its endpoint.
     */
    @PostMapping(value = "${application.external-service.ords.bank-statement}", consumes = "application/json")
    OrdsStatementResponse getBankStatement(OrdsStatementRequest ordsStatementRequest);

    @PostMapping(value = "${application.external-service.ords.account-info}", consumes = "application/json")
    OrdsAccountResponse getAccountInfo(OrdsAccountRequest ordsAccountRequest);

    @PostMapping(value = "${application.external-service.ords.bonus-info}", consumes = "application/json")
    OrdsBonusResponse getBonusInfo(OrdsBonusRequest ordsBonusRequest);

    @PostMapping(value = "${application.external-service.ords.deposit-info}", consumes = "application/json")
    OrdsDepositResponse getDepositInfo (OrdsDepositRequest ordsDepositRequest);
}
