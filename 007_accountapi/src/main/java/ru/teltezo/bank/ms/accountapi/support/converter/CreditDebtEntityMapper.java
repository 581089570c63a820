/*
 * Declares a MapStruct mapper from CreditDebtEntity to CreditDebtEntityDto, where each @Mapping
 * pairs a DTO property with the entity property of the same name, thirteen in all.
 * CreditDebtEntityMapperImpl overrides convert and copies the same thirteen properties by hand, so
 * this list and that override have to name the same fields.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.CreditDebtEntityDto;

@Component
@Mapper(componentModel = "spring")
public abstract class CreditDebtEntityMapper {

    /**
     * If a field is added to the entity or the DTO, it must also be added here and in
     * CreditDebtEntityMapperImpl, which overrides convert.
     */
    @Mappings({
            // Target and source names are identical throughout, so a property renamed on only one
            // side needs its source changed here.
            @Mapping(target = "contractId", source = "contractId"),
            @Mapping(target = "debtDate", source = "debtDate"),
            @Mapping(target = "monthNum", source = "monthNum"),
            @Mapping(target = "planDate", source = "planDate"),
            @Mapping(target = "planSum", source = "planSum"),
            @Mapping(target = "sum455", source = "sum455"),
            @Mapping(target = "debtSum", source = "debtSum"),
            @Mapping(target = "mainOverdueSum", source = "mainOverdueSum"),
            @Mapping(target = "percentOverdueSum", source = "percentOverdueSum"),
            @Mapping(target = "percentFineSum", source = "percentFineSum"),
            @Mapping(target = "mainFineSum", source = "mainFineSum"),
            @Mapping(target = "percentSum", source = "percentSum"),
            @Mapping(target = "overdueDate", source = "overdueDate"),
    })
    public abstract CreditDebtEntityDto convert(CreditDebtEntity entity);
}
