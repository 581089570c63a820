package ru.teltezo.bank.ms.accountapi.support.converter;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.CreditDebtEntityDto;

@Component
public class CreditDebtEntityMapperImpl extends CreditDebtEntityMapper {

    /**
     * Copies each field straight across, with no conversion; a null entity gives a null DTO.
     */
    @Override
    public CreditDebtEntityDto convert(CreditDebtEntity creditEntity) {
        if ( creditEntity == null ) {
            return null;
        }

        CreditDebtEntityDto creditDebtEntityDto = new CreditDebtEntityDto();

        creditDebtEntityDto.setOverdueDate( creditEntity.getOverdueDate() );
        creditDebtEntityDto.setPercentFineSum( creditEntity.getPercentFineSum() );
        creditDebtEntityDto.setPercentOverdueSum( creditEntity.getPercentOverdueSum() );
        creditDebtEntityDto.setMainOverdueSum( creditEntity.getMainOverdueSum() );
        creditDebtEntityDto.setDebtDate( creditEntity.getDebtDate() );
        creditDebtEntityDto.setSum455( creditEntity.getSum455() );
        creditDebtEntityDto.setPercentSum( creditEntity.getPercentSum() );
        creditDebtEntityDto.setPlanSum( creditEntity.getPlanSum() );
        creditDebtEntityDto.setPlanDate( creditEntity.getPlanDate() );
        creditDebtEntityDto.setContractId( creditEntity.getContractId() );
        creditDebtEntityDto.setMonthNum( creditEntity.getMonthNum() );
        creditDebtEntityDto.setDebtSum( creditEntity.getDebtSum() );
        creditDebtEntityDto.setMainFineSum( creditEntity.getMainFineSum() );

        return creditDebtEntityDto;
    }
}
