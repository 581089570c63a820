package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.DkboEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaDkboDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AbstractMapper;

/**
 * Mapper Kafka с сущностью.
 */
@Mapper(componentModel = "spring")
@Component
public interface KafkaDkboMapper extends AbstractMapper<KafkaDkboDto, DkboEntity> {
}
