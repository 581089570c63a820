/*
 * Fetches deposit limits for a client from the deposit-reference service through its Feign client
 * and converts the returned limit into a list of LimitDto.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import feign.FeignException;

import java.util.List;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dto.feign.DepositReferenceLimit;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.LimitDto;
import ru.teltezo.bank.ms.accountapi.service.api.BankDepositReferenceFeignClient;
import ru.teltezo.bank.ms.accountapi.support.converter.DepositReferenceLimitConverter;

@Service
@AllArgsConstructor
public class BankDepositReferenceServiceImpl {
    private static final Logger log = LoggerFactory.getLogger(BankDepositReferenceServiceImpl.class);

    private final BankDepositReferenceFeignClient bankDepositReferenceFeignClient;

    private final DepositReferenceLimitConverter depositReferenceLimitConverter;

    public List<LimitDto> requestLimits(Long absClientId) {
        DepositReferenceLimit feignLimit = null;
        // Only FeignException is caught and logged, so a failed HTTP call produces null here
        // instead of propagating to the caller.
        try {
            feignLimit = bankDepositReferenceFeignClient.getLimits(absClientId).getLimit();
        } catch (FeignException e) {
            log.error("Bank-deposit-reference call error: {}", e.getMessage());
        }

        if (feignLimit != null) {
            return depositReferenceLimitConverter.convertToLimitDtoList(feignLimit);
        }
        // Callers get null, not an empty list, both when the call failed and when the response
        // carried no limit.
        return null;
    }
}
