package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AbstractMapper;

/**
 * Маппер для кредита
 */
@Component
@Mapper(componentModel = "spring")
public interface KafkaCreditMapper extends AbstractMapper<KafkaCreditDto, CreditEntity> {
}
