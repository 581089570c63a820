/*
 * Declares a MapStruct mapper from DkboEntity to DkboEntityDto with eight same-name property
 * pairs; DkboEntityMapperImpl overrides convert, copying these eight plus packetCode, which this
 * list does not name.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.DkboEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.DkboEntityDto;

@Component
@Mapper(componentModel = "spring")
public abstract class DkboEntityMapper {

    /**
     * Each entry copies a property onto its namesake without conversion or default.
     */
    @Mappings({
            @Mapping(target = "openDkboId", source = "openDkboId"),
            @Mapping(target = "evaClientId", source = "evaClientId"),
            @Mapping(target = "absClientId", source = "absClientId"),
            @Mapping(target = "dkboId", source = "dkboId"),
            @Mapping(target = "openDate", source = "openDate"),
            @Mapping(target = "packetType", source = "packetType"),
            @Mapping(target = "status", source = "status"),
            @Mapping(target = "paidSms", source = "paidSms")
    })
    public abstract DkboEntityDto convert(DkboEntity entity);
}
