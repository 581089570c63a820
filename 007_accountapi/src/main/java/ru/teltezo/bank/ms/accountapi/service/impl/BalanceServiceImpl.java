/*
 * Wraps balance persistence and polls for a final balance status. retry reloads the Balance and
 * throws SmartVistaTimeoutException until its status is ISSUED or REJECT. Spring Retry repeats the
 * call up to application.balance.count times (default 100), waiting application.balance.sleep
 * milliseconds between tries (default 500).
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import java.util.Optional;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import lombok.AllArgsConstructor;

import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.Balance;
import ru.teltezo.bank.ms.accountapi.dao.repository.BalanceRepository;
import ru.teltezo.bank.ms.accountapi.support.exception.SmartVistaTimeoutException;

@AllArgsConstructor
@Service
public class BalanceServiceImpl {

    private final BalanceRepository balanceRepository;

    private final EntityManager entityManager;

    @Transactional
    public Balance saveBalance(Balance balance) {

        return balanceRepository.save(balance);
    }

    @Transactional
    protected Optional<Balance> findByIdAndStatusIn(UUID id, Balance.BiztalkCardStatus... statuses) {
        // Detaching cached entities makes the query read the current database state, not a
        // previously loaded Balance whose status would never change.
        entityManager.clear();
        return balanceRepository.findByIdAndStatusIn(id, statuses);
    }

    public Optional<Balance> findById(UUID id) {
        return balanceRepository.findById(id);
    }

    /**
     * With the defaults, 100 attempts mean 99 pauses of 500 ms, about 49.5 s of waiting before the
     * last SmartVistaTimeoutException reaches the caller.
     */
    @Retryable( value = SmartVistaTimeoutException.class,
            maxAttemptsExpression = "#{${application.balance.count:100}}",
            backoff = @Backoff(delayExpression = "#{${application.balance.sleep:500}}"))
    public Balance retry(UUID objectId) throws SmartVistaTimeoutException {
        return findByIdAndStatusIn(objectId,
                Balance.BiztalkCardStatus.ISSUED,
                Balance.BiztalkCardStatus.REJECT)
                .orElseThrow(
                        SmartVistaTimeoutException::new);
    }
}
