/*
 * Declares a MapStruct mapper, also annotated as a Spring component, that converts between the
 * Kafka client-operation DTO and the client-operation entity through the AbstractMapper
 * operations.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.ClientOperationEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaClientOperationDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AbstractMapper;

@Component
@Mapper(componentModel = "spring")
public interface KafkaClientOperationMapper extends AbstractMapper<KafkaClientOperationDto, ClientOperationEntity> {
}
