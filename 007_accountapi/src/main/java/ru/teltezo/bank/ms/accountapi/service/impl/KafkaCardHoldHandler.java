/*
 * Keeps card holds in step with Kafka, one row per hold id. handle locks on the hold id through
 * Redisson and looks the hold up. It ignores the message if the saved row carries a newer
 * timestamp, and otherwise merges and saves.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.CardHoldEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardHoldEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardHoldDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaCardHoldMapper;

@Service
@RequiredArgsConstructor
public class KafkaCardHoldHandler implements KafkaMessageHandler<KafkaCardHoldDto> {

    private final RedissonClient redissonClient;
    private final CardHoldEntityRepository cardHoldEntityRepository;
    private final KafkaCardHoldMapper cardHoldMapper;

    @Override
    public void handle(final KafkaCardHoldDto message) {
        var lock = redissonClient.getLock("accApi_kafkaCardHoldDto" + message.getHoldId());
        try {
            // lock() blocks until the lock is acquired. The finally block releases it on every
            // exit, including the early return for a stale message and any exception from the
            // repository or mapper.
            lock.lock();
            final var cardHoldEntity = cardHoldEntityRepository.findByHoldId(message.getHoldId())
                    .orElse(new CardHoldEntity());
            // skip messages older than the stored state
            if ((cardHoldEntity.getId() != null) && (message.getTimestamp().isBefore(cardHoldEntity.getTimestamp())))
                return;
            cardHoldMapper.mergeSourceWithDestination(message, cardHoldEntity);
            cardHoldEntityRepository.save(cardHoldEntity);
        } finally {
            lock.unlock();
        }
    }
}
