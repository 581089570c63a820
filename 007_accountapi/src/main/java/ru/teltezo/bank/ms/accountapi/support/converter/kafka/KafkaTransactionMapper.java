package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.TransactionEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaTransactionDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AbstractMapper;

/**
 * Mapper для Kafka.
 */
@Mapper(componentModel = "spring")
@Component
public interface KafkaTransactionMapper extends AbstractMapper<KafkaTransactionDto, TransactionEntity> {
}
