/*
 * Applies Kafka messages to stored records identified by dkbo id, creating a record the first time
 * an id is seen. A Redisson lock per dkbo id wraps four steps: the lookup, the timestamp
 * comparison that rejects older messages, the mapper merge and the save.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.DkboEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.DkboEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaDkboDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaDkboMapper;

@Service
@RequiredArgsConstructor
public class KafkaDkboHandler implements KafkaMessageHandler<KafkaDkboDto> {

    private final RedissonClient redissonClient;
    private final DkboEntityRepository dkboEntityRepository;
    private final KafkaDkboMapper dkboMapper;

    @Override
    public void handle(final KafkaDkboDto message) {
        var lock = redissonClient.getLock("accApi_kafkaDkboDto" + message.getDkboId());
        try {
            lock.lock();
            // An empty Optional yields a new entity whose id is null, which the check below treats
            // as nothing stored yet.
            final var dkboEntity = dkboEntityRepository.findByDkboId(message.getDkboId())
                    .orElse(new DkboEntity());
            // skip messages older than the stored state
            if ((dkboEntity.getId() != null) && (message.getTimestamp().isBefore(dkboEntity.getTimestamp())))
                return;
            dkboMapper.mergeSourceWithDestination(message, dkboEntity);
            dkboEntityRepository.save(dkboEntity);
        } finally {
            // Runs whether handle returns normally, returns early or throws, so the lock does not
            // stay held after this call exits.
            lock.unlock();
        }
    }
}
