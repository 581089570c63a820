/*
 * Builds a DkboEntityDto from a DkboEntity by handing nine getter values to the matching setters:
 * the eight listed in DkboEntityMapper plus packetCode.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.DkboEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.DkboEntityDto;

@Component
public class DkboEntityMapperImpl extends DkboEntityMapper {

    @Override
    public DkboEntityDto convert(DkboEntity dkboEntity) {
        // A null entity yields a null DTO, so callers must check before use.
        if ( dkboEntity == null ) {
            return null;
        }

        DkboEntityDto dkboEntityDto = new DkboEntityDto();

        // Each line reads and writes one separate property, so their order has no effect on the
        // result.
        dkboEntityDto.setPacketType( dkboEntity.getPacketType() );
        dkboEntityDto.setOpenDkboId( dkboEntity.getOpenDkboId() );
        dkboEntityDto.setEvaClientId( dkboEntity.getEvaClientId() );
        dkboEntityDto.setDkboId( dkboEntity.getDkboId() );
        dkboEntityDto.setAbsClientId( dkboEntity.getAbsClientId() );
        dkboEntityDto.setPaidSms( dkboEntity.getPaidSms() );
        dkboEntityDto.setOpenDate( dkboEntity.getOpenDate() );
        dkboEntityDto.setStatus( dkboEntity.getStatus() );
        dkboEntityDto.setPacketCode( dkboEntity.getPacketCode() );

        return dkboEntityDto;
    }
}
