/*
 * Declares a Spring-managed MapStruct mapper that converts account data between the Kafka account
 * DTO and the account entity through the inherited AbstractMapper operations.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;

import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAccountDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AbstractMapper;

@Mapper(componentModel = "spring")
public interface KafkaAccountMapper extends AbstractMapper<KafkaAccountDto, AccountEntity> {
}
