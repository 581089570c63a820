/*
 * Declares a Spring MapStruct mapper that merges a Kafka card-account DTO into an existing
 * card-account entity in place.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

import ru.teltezo.bank.ms.accountapi.dao.model.CardAccountEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardAccountDto;

@Mapper(componentModel = "spring")
public interface KafkaCardAccountMapper {

    /**
     * There are three renames: accountId to absAccountId, accountListingId to
     * cardAccountListingId, and currency to accountCurrency. Same-named properties map implicitly.
     */
    @Mappings({
            @Mapping(source = "accountId", target = "absAccountId"),
            @Mapping(source = "accountListingId", target = "cardAccountListingId"),
            @Mapping(source = "currency", target = "accountCurrency")
    })
    void mergeSourceWithDestination(KafkaCardAccountDto source, @MappingTarget CardAccountEntity destination);
}
