/*
 * Stores credit operations from Kafka, one row per operation id. handle takes a Redisson lock for
 * the operation id and finds or creates the entity. It returns early when the message is older
 * than the stored state, and otherwise merges the message into the entity and saves it.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditOperationEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditOperationEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditOperationDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaCreditOperationMapper;

@Service
@RequiredArgsConstructor
public class KafkaCreditOperationHandler implements KafkaMessageHandler<KafkaCreditOperationDto> {

    private final RedissonClient redissonClient;
    private final CreditOperationEntityRepository creditOperationEntityRepository;
    private final KafkaCreditOperationMapper creditOperationMapper;

    @Override
    public void handle(final KafkaCreditOperationDto message) {
        // The prefix differs from the client-operation handler's, so an operation id seen by both
        // handlers takes two separate locks.
        var lock = redissonClient.getLock("accApi_kafkaCreditOperDto" + message.getOperationId());
        try {
            lock.lock();
            final var creditOperationEntity = creditOperationEntityRepository.findByOperationId(message.getOperationId())
                    .orElse(new CreditOperationEntity());
            // skip messages older than the stored state
            if ((creditOperationEntity.getId() != null) && (message.getTimestamp().isBefore(creditOperationEntity.getTimestamp())))
                return;
            creditOperationMapper.mergeSourceWithDestination(message, creditOperationEntity);
            // The same save call covers both a new entity with a null id and an update to a loaded
            // one.
            creditOperationEntityRepository.save(creditOperationEntity);
        } finally {
            lock.unlock();
        }
    }
}
