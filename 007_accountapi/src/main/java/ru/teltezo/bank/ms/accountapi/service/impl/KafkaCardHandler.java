/*
 * Stores card data arriving over Kafka, matching the card id against the entity's abs card id.
 * Records without a pan are logged and dropped before any lock is taken. The rest go through the
 * same locked load, staleness check, merge and save as the other Kafka handlers.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaCardMapper;

@Slf4j
@Service
@RequiredArgsConstructor
public class KafkaCardHandler implements KafkaMessageHandler<KafkaCardDto> {

    private final RedissonClient redissonClient;
    private final CardEntityRepository cardEntityRepository;
    private final KafkaCardMapper cardMapper;

    @Override
    public void handle(final KafkaCardDto message) {
        // A null pan only logs a warning: the message is not stored and no exception reaches the
        // caller.
        if (message.getPan() == null) {
            log.warn("Пустой pan. Пропускаем запись.");
            return;
        }
        var lock = redissonClient.getLock("accApi_kafkaCardDto" + message.getCardId());
        try {
            lock.lock();
            final var cardEntity = cardEntityRepository.findByAbsCardId(message.getCardId())
                    .orElse(new CardEntity());
            // skip messages older than the stored state
            if ((cardEntity.getId() != null) && (message.getTimestamp().isBefore(cardEntity.getTimestamp())))
                return;
            // A timestamp equal to the stored one is not "before" it, so a redelivered message
            // with the same timestamp is merged and saved again.
            cardMapper.mergeSourceWithDestination(message, cardEntity);
            cardEntityRepository.save(cardEntity);
        } finally {
            lock.unlock();
        }
    }
}
