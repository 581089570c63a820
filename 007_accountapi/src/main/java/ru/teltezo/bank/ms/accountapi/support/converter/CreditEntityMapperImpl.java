/*
 * Builds a CreditEntityDto from a CreditEntity by handing each of seventeen getter values to the
 * setter of the same name, the same set the abstract CreditEntityMapper lists, without converting
 * or checking any value.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.CreditEntityDto;

@Component
public class CreditEntityMapperImpl extends CreditEntityMapper {

    @Override
    public CreditEntityDto convert(CreditEntity creditEntity) {
        // A null entity gives null, not an empty DTO, so callers must check the result.
        if ( creditEntity == null ) {
            return null;
        }

        CreditEntityDto creditEntityDto = new CreditEntityDto();

        // Statements follow no grouping, so when adding a property, check the whole block against
        // the seventeen @Mapping entries rather than looking for a matching neighbour.
        creditEntityDto.setOpenAccountId( creditEntity.getOpenAccountId() );
        creditEntityDto.setContractNumber( creditEntity.getContractNumber() );
        creditEntityDto.setAccountNumber( creditEntity.getAccountNumber() );
        creditEntityDto.setCreditTypeId( creditEntity.getCreditTypeId() );
        creditEntityDto.setCreditType( creditEntity.getCreditType() );
        creditEntityDto.setProductName( creditEntity.getProductName() );
        creditEntityDto.setAccountId( creditEntity.getAccountId() );
        creditEntityDto.setRepaymentType( creditEntity.getRepaymentType() );
        creditEntityDto.setEvaClientId( creditEntity.getEvaClientId() );
        creditEntityDto.setRate( creditEntity.getRate() );
        creditEntityDto.setContractSum( creditEntity.getContractSum() );
        creditEntityDto.setContractId( creditEntity.getContractId() );
        creditEntityDto.setAbsClientId( creditEntity.getAbsClientId() );
        creditEntityDto.setFinishDate( creditEntity.getFinishDate() );
        creditEntityDto.setCurrentAccount( creditEntity.getCurrentAccount() );
        creditEntityDto.setStartDate( creditEntity.getStartDate() );
        creditEntityDto.setStatus( creditEntity.getStatus() );

        return creditEntityDto;
    }
}
