/*
 * Declares a MapStruct mapper, also annotated as a Spring component, that converts between the
 * Kafka card-hold DTO and the card-hold entity through the AbstractMapper operations.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CardHoldEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardHoldDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AbstractMapper;

@Component
@Mapper(componentModel = "spring")
public interface KafkaCardHoldMapper extends AbstractMapper<KafkaCardHoldDto, CardHoldEntity> {
}
