/*
 * Applies an additional-service message from Kafka to its stored row, matching the message id
 * against the entity's abs id. Under a Redis lock named after that id, handle loads the existing
 * entity or starts an empty one, drops the message when it is older than what is stored, and
 * otherwise merges its fields in through the mapper and saves.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.AdditionalServiceEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.AdditionalServiceEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAdditionalServiceDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaAdditionalServiceMapper;

@Service
@RequiredArgsConstructor
public class KafkaAdditionalServiceHandler implements KafkaMessageHandler<KafkaAdditionalServiceDto> {

    private final RedissonClient redissonClient;
    private final AdditionalServiceEntityRepository additionalServiceEntityRepository;
    private final KafkaAdditionalServiceMapper additionalServiceMapper;

    @Override
    public void handle(final KafkaAdditionalServiceDto message) {
        // There is one lock name per id, so concurrent calls for the same id run one after another
        // while different ids proceed in parallel.
        var lock = redissonClient.getLock("accApi_kafkaAddServDto" + message.getId());
        try {
            lock.lock();
            final var additionalServiceEntity = additionalServiceEntityRepository.findByAbsId(message.getId())
                    .orElse(new AdditionalServiceEntity());
            // skip messages older than the stored state
            if ((additionalServiceEntity.getId() != null) && (message.getTimestamp().isBefore(additionalServiceEntity.getTimestamp())))
                return;
            additionalServiceMapper.mergeSourceWithDestination(message, additionalServiceEntity);
            additionalServiceEntityRepository.save(additionalServiceEntity);
        } finally {
            lock.unlock();
        }
    }
}
