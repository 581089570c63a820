/*
 * Declares a Spring MapStruct mapper that merges a Kafka card DTO into an existing card entity,
 * renaming most fields and formatting the card end date as text.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardDto;

@Mapper(componentModel = "spring")
public interface KafkaCardMapper {
    /**
     * Source flags with an "is" prefix map to plain names, for example isMainCard to main and
     * isCorpCard to corporative. Unlisted properties map by matching names.
     */
    @Mappings({
            @Mapping(source = "clientId", target = "absClientId"),
            @Mapping(source = "cardId", target = "absCardId"),
            @Mapping(source = "endDate", target = "finish", dateFormat = "yyMM"),
            @Mapping(source = "ownerId", target = "holderId"),
            @Mapping(source = "additionalServiceListId", target = "additionalServiceListingId"),
            @Mapping(source = "cardAccountListId", target = "cardAccountListingId"),
            @Mapping(source = "cardTypeName", target = "typeName"),
            @Mapping(source = "cardTypeCode", target = "typeCode"),
            @Mapping(source = "isMainCard", target = "main"),
            @Mapping(source = "isCorpCard", target = "corporative"),
            @Mapping(source = "isInstantCard", target = "instant"),
            @Mapping(source = "isCreditCard", target = "credit"),
            @Mapping(source = "isOverdraftCard", target = "overdraft"),
            @Mapping(source = "beginDate", target = "openDate")
    })
    void mergeSourceWithDestination(KafkaCardDto src, @MappingTarget CardEntity dst);
}
