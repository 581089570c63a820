/*
 * Upserts credit debt records from Kafka by contract id. Inside a Redisson lock named after the
 * contract id, the handler reads the current entity and skips the message when it predates the
 * stored timestamp. Otherwise it merges and saves.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditDebtEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDebtDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaCreditDebtMapper;

@Service
@RequiredArgsConstructor
public class KafkaCreditDebtHandler implements KafkaMessageHandler<KafkaCreditDebtDto> {

    private final RedissonClient redissonClient;
    private final CreditDebtEntityRepository creditDebtEntityRepository;
    private final KafkaCreditDebtMapper creditDebtMapper;

    @Override
    public void handle(final KafkaCreditDebtDto message) {
        var lock = redissonClient.getLock("accApi_kafkaCreditDebtDto" + message.getContractId());
        try {
            lock.lock();
            final var creditDebtEntity = creditDebtEntityRepository.findByContractId(message.getContractId())
                    .orElse(new CreditDebtEntity());
            // skip messages older than the stored state
            if ((creditDebtEntity.getId() != null) && (message.getTimestamp().isBefore(creditDebtEntity.getTimestamp())))
                return;
            // Worked case: with a stored timestamp T, a message at T minus one second is dropped,
            // while a message at T or later reaches this merge. A null message timestamp makes
            // isBefore throw NullPointerException once a stored row exists.
            creditDebtMapper.mergeSourceWithDestination(message, creditDebtEntity);
            creditDebtEntityRepository.save(creditDebtEntity);
        } finally {
            lock.unlock();
        }
    }
}
