/*
 * Fills a new CreditDebtEntityDto from a CreditDebtEntity by passing each of the thirteen getter
 * values straight to the matching setter with no conversion, so each pair must keep compatible
 * property types for this to compile.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.CreditDebtEntityDto;

@Component
public class CreditDebtEntityMapperImpl extends CreditDebtEntityMapper {

    @Override
    public CreditDebtEntityDto convert(CreditDebtEntity creditDebtEntity) {
        // A null entity gives a null DTO, not an empty one, so callers must null-check the result.
        if ( creditDebtEntity == null ) {
            return null;
        }

        CreditDebtEntityDto creditDebtEntityDto = new CreditDebtEntityDto();

        // Setter order does not matter, since each line touches a separate property; a property
        // left out here keeps whatever value the DTO has after construction.
        creditDebtEntityDto.setOverdueDate( creditDebtEntity.getOverdueDate() );
        creditDebtEntityDto.setPercentFineSum( creditDebtEntity.getPercentFineSum() );
        creditDebtEntityDto.setPercentOverdueSum( creditDebtEntity.getPercentOverdueSum() );
        creditDebtEntityDto.setMainOverdueSum( creditDebtEntity.getMainOverdueSum() );
        creditDebtEntityDto.setDebtDate( creditDebtEntity.getDebtDate() );
        creditDebtEntityDto.setSum455( creditDebtEntity.getSum455() );
        creditDebtEntityDto.setPercentSum( creditDebtEntity.getPercentSum() );
        creditDebtEntityDto.setPlanSum( creditDebtEntity.getPlanSum() );
        creditDebtEntityDto.setPlanDate( creditDebtEntity.getPlanDate() );
        creditDebtEntityDto.setContractId( creditDebtEntity.getContractId() );
        creditDebtEntityDto.setMonthNum( creditDebtEntity.getMonthNum() );
        creditDebtEntityDto.setDebtSum( creditDebtEntity.getDebtSum() );
        creditDebtEntityDto.setMainFineSum( creditDebtEntity.getMainFineSum() );

        return creditDebtEntityDto;
    }
}
