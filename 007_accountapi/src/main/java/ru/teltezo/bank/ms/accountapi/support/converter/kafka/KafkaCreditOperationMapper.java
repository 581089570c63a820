package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditOperationEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditOperationDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AbstractMapper;

/**
 * Маппер для кредитной операций
 */
@Component
@Mapper(componentModel = "spring")
public interface KafkaCreditOperationMapper extends AbstractMapper<KafkaCreditOperationDto, CreditOperationEntity> {
}
