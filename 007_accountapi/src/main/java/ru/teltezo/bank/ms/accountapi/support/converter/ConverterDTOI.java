/*
 * Maps the stored client aggregates (credit, deposit, card and DKBO) into the DTOs sent through
 * the queue, as a Spring bean. Most properties are copied by matching names. Only ClientDkboObject
 * declares explicit rules, for the properties whose DTO names differ.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCard;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCredit;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDeposit;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDkbo;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientDkboObject;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientCardDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientDepositDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientDkboDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.ClientDkboObjectDTO;

@Mapper(componentModel = "spring")
public interface ConverterDTOI {

    AllClientCreditDTO convert(AllClientCredit allClientCredit);

    AllClientDepositDTO convert(AllClientDeposit allClientDeposit);

    AllClientCardDTO convert(AllClientCard allClientCard);

    AllClientDkboDTO convert(AllClientDkbo allClientDkbo);

    @Mappings({
            // The DTO names these lists dogDTOR, dogDTON and addServiceDTOS, so name matching
            // alone would not fill them from dogR, dogN and addServices.
            @Mapping(source = "dogR", target = "dogDTOR"),
            @Mapping(source = "dogN", target = "dogDTON"),
            @Mapping(source = "addServices", target = "addServiceDTOS")
    })
    ClientDkboObjectDTO convert(ClientDkboObject clientDkboObject);
}
