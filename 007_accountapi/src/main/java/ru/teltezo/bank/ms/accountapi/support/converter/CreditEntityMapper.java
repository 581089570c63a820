/*
 * Declares a MapStruct mapper from CreditEntity to CreditEntityDto. It lists seventeen same-name
 * property pairs, covering client and account identifiers, contract, product, dates, sum, rate,
 * status and repayment type. CreditEntityMapperImpl overrides convert with the same seventeen
 * copies written out, so a field added to either class needs an entry here and a line there.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.CreditEntityDto;

@Component
@Mapper(componentModel = "spring")
public abstract class CreditEntityMapper {

    /**
     * Each pair maps a property onto its namesake unchanged; no type conversion or default value
     * is declared for any of them.
     */
    @Mappings({
            @Mapping(target = "evaClientId", source = "evaClientId"),
            @Mapping(target = "absClientId", source = "absClientId"),
            @Mapping(target = "accountNumber", source = "accountNumber"),
            @Mapping(target = "accountId", source = "accountId"),
            @Mapping(target = "openAccountId", source = "openAccountId"),
            @Mapping(target = "contractId", source = "contractId"),
            @Mapping(target = "contractNumber", source = "contractNumber"),
            @Mapping(target = "creditType", source = "creditType"),
            @Mapping(target = "creditTypeId", source = "creditTypeId"),
            @Mapping(target = "productName", source = "productName"),
            @Mapping(target = "startDate", source = "startDate"),
            @Mapping(target = "finishDate", source = "finishDate"),
            @Mapping(target = "contractSum", source = "contractSum"),
            @Mapping(target = "rate", source = "rate"),
            @Mapping(target = "currentAccount", source = "currentAccount"),
            @Mapping(target = "status", source = "status"),
            @Mapping(target = "repaymentType", source = "repaymentType")
    })
    public abstract CreditEntityDto convert(CreditEntity entity);
}
