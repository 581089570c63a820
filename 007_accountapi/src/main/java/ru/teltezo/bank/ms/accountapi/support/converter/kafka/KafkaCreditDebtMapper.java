package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDebtDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AbstractMapper;

/**
 * Маппер для кредитной задолженности
 */
@Component
@Mapper(componentModel = "spring")
public interface KafkaCreditDebtMapper extends AbstractMapper<KafkaCreditDebtDto, CreditDebtEntity> {
}
