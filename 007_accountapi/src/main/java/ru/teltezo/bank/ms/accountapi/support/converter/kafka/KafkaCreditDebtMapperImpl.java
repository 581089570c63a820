/*
 * Copies credit debt data between the Kafka message KafkaCreditDebtDto and the stored
 * CreditDebtEntity one property at a time, either into a new object in each direction or onto an
 * entity the caller already holds. The three methods share one list of properties, do no
 * conversion or validation, and keep no state between calls.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDebtDto;

@Component
public class KafkaCreditDebtMapperImpl implements KafkaCreditDebtMapper {

    /**
     * Writes a message onto an existing entity. A null source returns leaving the destination as
     * it was; with a non-null source the destination must be non-null, or the first setter throws
     * NullPointerException.
     */
    @Override
    public void mergeSourceWithDestination(KafkaCreditDebtDto source, CreditDebtEntity destination) {
        if ( source == null ) {
            return;
        }

        // Each property is replaced even when the message holds null, so missing values clear the
        // entity's matching properties.
        destination.setContractId( source.getContractId() );
        destination.setDebtDate( source.getDebtDate() );
        destination.setMonthNum( source.getMonthNum() );
        destination.setPlanDate( source.getPlanDate() );
        destination.setPlanSum( source.getPlanSum() );
        // The sum properties, sum455 among them, are passed across with no arithmetic; this class
        // neither checks nor derives any total from them.
        destination.setSum455( source.getSum455() );
        destination.setDebtSum( source.getDebtSum() );
        destination.setMainOverdueSum( source.getMainOverdueSum() );
        destination.setPercentOverdueSum( source.getPercentOverdueSum() );
        destination.setPercentFineSum( source.getPercentFineSum() );
        destination.setMainFineSum( source.getMainFineSum() );
        destination.setPercentSum( source.getPercentSum() );
        destination.setOverdueDate( source.getOverdueDate() );
        destination.setTimestamp( source.getTimestamp() );
        destination.setDelMark( source.getDelMark() );
    }

    @Override
    public CreditDebtEntity to(KafkaCreditDebtDto source) {
        // A null message yields null instead of an empty entity.
        if ( source == null ) {
            return null;
        }

        // A new entity from the no-argument constructor; properties not set below keep its
        // defaults.
        CreditDebtEntity creditDebtEntity = new CreditDebtEntity();

        creditDebtEntity.setContractId( source.getContractId() );
        creditDebtEntity.setDebtDate( source.getDebtDate() );
        creditDebtEntity.setMonthNum( source.getMonthNum() );
        creditDebtEntity.setPlanDate( source.getPlanDate() );
        creditDebtEntity.setPlanSum( source.getPlanSum() );
        creditDebtEntity.setSum455( source.getSum455() );
        creditDebtEntity.setDebtSum( source.getDebtSum() );
        creditDebtEntity.setMainOverdueSum( source.getMainOverdueSum() );
        creditDebtEntity.setPercentOverdueSum( source.getPercentOverdueSum() );
        creditDebtEntity.setPercentFineSum( source.getPercentFineSum() );
        creditDebtEntity.setMainFineSum( source.getMainFineSum() );
        creditDebtEntity.setPercentSum( source.getPercentSum() );
        creditDebtEntity.setOverdueDate( source.getOverdueDate() );
        creditDebtEntity.setTimestamp( source.getTimestamp() );
        // delMark and timestamp are copied as plain data; nothing here filters or orders records
        // by them.
        creditDebtEntity.setDelMark( source.getDelMark() );

        return creditDebtEntity;
    }

    @Override
    public KafkaCreditDebtDto from(CreditDebtEntity source) {
        // Null entity gives null message, matching to.
        if ( source == null ) {
            return null;
        }

        KafkaCreditDebtDto kafkaCreditDebtDto = new KafkaCreditDebtDto();

        kafkaCreditDebtDto.setContractId( source.getContractId() );
        kafkaCreditDebtDto.setDebtDate( source.getDebtDate() );
        kafkaCreditDebtDto.setMonthNum( source.getMonthNum() );
        kafkaCreditDebtDto.setPlanDate( source.getPlanDate() );
        kafkaCreditDebtDto.setPlanSum( source.getPlanSum() );
        kafkaCreditDebtDto.setSum455( source.getSum455() );
        kafkaCreditDebtDto.setDebtSum( source.getDebtSum() );
        kafkaCreditDebtDto.setMainOverdueSum( source.getMainOverdueSum() );
        kafkaCreditDebtDto.setPercentOverdueSum( source.getPercentOverdueSum() );
        kafkaCreditDebtDto.setPercentFineSum( source.getPercentFineSum() );
        kafkaCreditDebtDto.setMainFineSum( source.getMainFineSum() );
        kafkaCreditDebtDto.setPercentSum( source.getPercentSum() );
        kafkaCreditDebtDto.setOverdueDate( source.getOverdueDate() );
        kafkaCreditDebtDto.setTimestamp( source.getTimestamp() );
        kafkaCreditDebtDto.setDelMark( source.getDelMark() );

        // A newly built message is returned on each call.
        return kafkaCreditDebtDto;
    }
}
