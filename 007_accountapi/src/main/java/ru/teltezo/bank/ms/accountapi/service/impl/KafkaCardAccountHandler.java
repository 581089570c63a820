/*
 * Upserts a card account from a Kafka message, matching the message account id against the stored
 * abs account id. The whole read-check-write runs inside a Redisson lock for that account id. A
 * stored entity with a later timestamp makes the message a no-op; otherwise the mapper copies the
 * message onto the entity and the repository saves it.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.CardAccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardAccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardAccountDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaCardAccountMapper;

@Service
@RequiredArgsConstructor
public class KafkaCardAccountHandler implements KafkaMessageHandler<KafkaCardAccountDto> {

    private final RedissonClient redissonClient;
    private final CardAccountEntityRepository cardAccountEntityRepository;
    private final KafkaCardAccountMapper cardAccountMapper;

    @Override
    public void handle(final KafkaCardAccountDto message) {
        var lock = redissonClient.getLock("accApi_kafkaCardAccDto" + message.getAccountId());
        try {
            lock.lock();
            // A fresh entity has a null id, so the staleness check below is bypassed and the first
            // message for an account always reaches the merge and save.
            final var cardAccountEntity = cardAccountEntityRepository.findByAbsAccountId(message.getAccountId())
                    .orElse(new CardAccountEntity());
            // skip messages older than the stored state
            if ((cardAccountEntity.getId() != null) && (message.getTimestamp().isBefore(cardAccountEntity.getTimestamp())))
                return;
            cardAccountMapper.mergeSourceWithDestination(message, cardAccountEntity);
            cardAccountEntityRepository.save(cardAccountEntity);
        } finally {
            lock.unlock();
        }
    }
}
