/*
 * MapStruct mapper, exposed as a Spring bean, that binds AbstractMapper with AccountEntityDto as
 * Source and AccountEntity as Destination.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.mapstruct.Mapper;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountEntityDto;

@Component
@Mapper(componentModel = "spring")
public interface AccountEntityMapper extends AbstractMapper<
  AccountEntityDto,
  AccountEntity> {
}
