/*
 * Loads credit contracts from Kafka into storage by contract id. Messages with no current account
 * are logged and discarded up front. The others are locked per contract id with Redisson, checked
 * against the stored timestamp, merged through the mapper and saved.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaCreditMapper;

@Slf4j
@Service
@RequiredArgsConstructor
public class KafkaCreditHandler implements KafkaMessageHandler<KafkaCreditDto> {

    private final RedissonClient redissonClient;
    private final CreditEntityRepository creditEntityRepository;
    private final KafkaCreditMapper creditMapper;

    @Override
    public void handle(final KafkaCreditDto message) {
        // This check runs before the lock, so rejected messages never touch Redis or the
        // repository.
        if (message.getCurrentAccount() == null) {
            log.warn("У кредита нет текущего счета. Пропускаем.");
            return;
        }
        // The lock name shares the contract id with the credit-debt handler but uses a different
        // prefix, so the two handlers do not block each other for the same contract.
        var lock = redissonClient.getLock("accApi_kafkaCreditDto" + message.getContractId());
        try {
            lock.lock();
            final var creditEntity = creditEntityRepository.findByContractId(message.getContractId())
                    .orElse(new CreditEntity());
            // skip messages older than the stored state
            if ((creditEntity.getId() != null) && (message.getTimestamp().isBefore(creditEntity.getTimestamp())))
                return;
            creditMapper.mergeSourceWithDestination(message, creditEntity);
            creditEntityRepository.save(creditEntity);
        } finally {
            lock.unlock();
        }
    }
}
