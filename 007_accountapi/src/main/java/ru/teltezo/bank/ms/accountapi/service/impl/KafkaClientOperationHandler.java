/*
 * Persists client operations received from Kafka, identified by operation id. Each call waits on a
 * Redisson lock for that operation id, then either creates a new entity or updates the existing
 * one. If the incoming timestamp is earlier than the stored one, nothing changes.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.ClientOperationEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.ClientOperationEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaClientOperationDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaClientOperationMapper;

@Service
@RequiredArgsConstructor
public class KafkaClientOperationHandler implements KafkaMessageHandler<KafkaClientOperationDto> {

    private final RedissonClient redissonClient;
    private final ClientOperationEntityRepository clientOperationEntityRepository;
    private final KafkaClientOperationMapper clientOperationMapper;

    @Override
    public void handle(final KafkaClientOperationDto message) {
        var lock = redissonClient.getLock("accApi_kafkaClientOperDto" + message.getOperationId());
        try {
            lock.lock();
            final var clientOperationEntity = clientOperationEntityRepository.findByOperationId(message.getOperationId())
                    .orElse(new ClientOperationEntity());
            // skip messages older than the stored state
            if ((clientOperationEntity.getId() != null) && (message.getTimestamp().isBefore(clientOperationEntity.getTimestamp())))
                return;
            // The mapper's return value is not used; the entity passed in is the instance handed
            // to save. Both calls therefore stay inside the lock, so another call for the same id
            // cannot save in between.
            clientOperationMapper.mergeSourceWithDestination(message, clientOperationEntity);
            clientOperationEntityRepository.save(clientOperationEntity);
        } finally {
            lock.unlock();
        }
    }
}
