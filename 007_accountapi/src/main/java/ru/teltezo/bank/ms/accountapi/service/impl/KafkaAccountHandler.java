/*
 * Applies account updates from Kafka messages as an upsert: the stored account with the message's
 * accountId is loaded, or a new AccountEntity is created, then KafkaAccountMapper merges the
 * message into it and the result is saved. A Redisson lock named from the account id serialises
 * handling of messages for the same account among all users of that lock. The finally block
 * releases the lock on every exit, including the early return for stale messages.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAccountDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.kafka.KafkaAccountMapper;

@Service
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class KafkaAccountHandler implements KafkaMessageHandler<KafkaAccountDto> {

    private final static Logger log = LoggerFactory.getLogger(KafkaAccountHandler.class);

    private final RedissonClient redissonClient;
    private final AccountEntityRepository accountEntityRepository;
    private final KafkaAccountMapper accountMapper;

    @Override
    public void handle(KafkaAccountDto message) {
        RLock lock = redissonClient.getLock("accApi_kafkaAccDto" + message.getAccountId());
        try {
            lock.lock();
            AccountEntity accountEntity = accountEntityRepository.findByAccountId(message.getAccountId()).orElse(new AccountEntity());

            // skip messages older than the stored state
            if (accountEntity.getId() != null && message.getTimestamp().isBefore(accountEntity.getTimestamp())) {
                return;
            }

            accountMapper.mergeSourceWithDestination(message, accountEntity);
            accountEntityRepository.save(accountEntity);
        } finally {
            lock.unlock();
        }
    }
}
