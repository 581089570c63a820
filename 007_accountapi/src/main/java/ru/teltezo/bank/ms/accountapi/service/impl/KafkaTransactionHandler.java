/*
 * Upserts transactions from Kafka by transaction id. handle waits per transaction id on a Redisson
 * lock and fetches the current entity or a new empty one. It ignores messages whose timestamp
 * predates the stored one, and otherwise merges the message through the mapper and saves.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.TransactionEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.TransactionEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaTransactionDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaTransactionMapper;

@Service
@RequiredArgsConstructor
public class KafkaTransactionHandler implements KafkaMessageHandler<KafkaTransactionDto> {

    private final RedissonClient redissonClient;
    private final TransactionEntityRepository transactionEntityRepository;
    private final KafkaTransactionMapper transactionMapper;

    @Override
    public void handle(final KafkaTransactionDto message) {
        // Only messages carrying the same transaction id contend for this lock, since the id is
        // appended to a fixed prefix.
        var lock = redissonClient.getLock("accApi_kafkaTransactionDto" + message.getTransactionId());
        try {
            lock.lock();
            final var transactionEntity = transactionEntityRepository.findByTransactionId(message.getTransactionId())
                    .orElse(new TransactionEntity());
            // skip messages older than the stored state
            if ((transactionEntity.getId() != null) && (message.getTimestamp().isBefore(transactionEntity.getTimestamp())))
                return;
            // Because the check uses isBefore, an out-of-order message that arrives after a newer
            // one is dropped, while one with an identical timestamp still overwrites.
            transactionMapper.mergeSourceWithDestination(message, transactionEntity);
            transactionEntityRepository.save(transactionEntity);
        } finally {
            lock.unlock();
        }
    }
}
