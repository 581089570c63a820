/*
 * Declares a Spring MapStruct mapper that merges a Kafka additional-service DTO into an existing
 * additional-service entity, renaming the fields whose names differ.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

import ru.teltezo.bank.ms.accountapi.dao.model.AdditionalServiceEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAdditionalServiceDto;

@Mapper(componentModel = "spring")
public interface KafkaAdditionalServiceMapper {
    /**
     * The DTO's id goes to absId and the entity's own id is ignored, so a merge never overwrites
     * the entity's id.
     */
    @Mappings({
            @Mapping(source = "id", target = "absId"),
            @Mapping(source = "isActive", target = "connected"),
            @Mapping(source = "addInfo", target = "info"),
            @Mapping(target = "id", ignore = true)
    })
    void mergeSourceWithDestination(KafkaAdditionalServiceDto src, @MappingTarget AdditionalServiceEntity dst);
}
