/*
 * Copies credit contract data between the Kafka message KafkaCreditDto and the stored CreditEntity
 * one property at a time. It can build a new object in either direction or write onto an entity
 * the caller already holds. All three methods set the same eighteen properties with no conversion,
 * checks or lookups, and the class keeps no state between calls.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDto;

@Component
public class KafkaCreditMapperImpl implements KafkaCreditMapper {

    /**
     * Overwrites the listed properties of an existing entity in place. When source is non-null,
     * destination must be non-null, since the first setter call would otherwise throw
     * NullPointerException.
     */
    @Override
    public void mergeSourceWithDestination(KafkaCreditDto source, CreditEntity destination) {
        // A null message returns at once and leaves the entity unchanged.
        if ( source == null ) {
            return;
        }

        // Every property is set even when the message value is null, so absent values clear the
        // stored ones rather than keeping them.
        destination.setEvaClientId( source.getEvaClientId() );
        destination.setAbsClientId( source.getAbsClientId() );
        destination.setAccountNumber( source.getAccountNumber() );
        destination.setAccountId( source.getAccountId() );
        destination.setContractId( source.getContractId() );
        destination.setContractNumber( source.getContractNumber() );
        // creditType and creditTypeId are copied independently; nothing here keeps them consistent
        // with each other.
        destination.setCreditType( source.getCreditType() );
        destination.setCreditTypeId( source.getCreditTypeId() );
        destination.setProductName( source.getProductName() );
        destination.setStartDate( source.getStartDate() );
        destination.setFinishDate( source.getFinishDate() );
        destination.setContractSum( source.getContractSum() );
        // rate and contractSum pass across as they are, with no rounding or scale change in this
        // class.
        destination.setRate( source.getRate() );
        destination.setCurrentAccount( source.getCurrentAccount() );
        destination.setStatus( source.getStatus() );
        destination.setRepaymentType( source.getRepaymentType() );
        destination.setTimestamp( source.getTimestamp() );
        destination.setDelMark( source.getDelMark() );
    }

    @Override
    public CreditEntity to(KafkaCreditDto source) {
        // Returns null for a null message instead of an empty entity.
        if ( source == null ) {
            return null;
        }

        // The new entity comes from its no-argument constructor; properties not listed below keep
        // its defaults.
        CreditEntity creditEntity = new CreditEntity();

        creditEntity.setEvaClientId( source.getEvaClientId() );
        creditEntity.setAbsClientId( source.getAbsClientId() );
        creditEntity.setAccountNumber( source.getAccountNumber() );
        creditEntity.setAccountId( source.getAccountId() );
        creditEntity.setContractId( source.getContractId() );
        creditEntity.setContractNumber( source.getContractNumber() );
        creditEntity.setCreditType( source.getCreditType() );
        creditEntity.setCreditTypeId( source.getCreditTypeId() );
        creditEntity.setProductName( source.getProductName() );
        creditEntity.setStartDate( source.getStartDate() );
        creditEntity.setFinishDate( source.getFinishDate() );
        creditEntity.setContractSum( source.getContractSum() );
        creditEntity.setRate( source.getRate() );
        creditEntity.setCurrentAccount( source.getCurrentAccount() );
        creditEntity.setStatus( source.getStatus() );
        creditEntity.setRepaymentType( source.getRepaymentType() );
        creditEntity.setTimestamp( source.getTimestamp() );
        creditEntity.setDelMark( source.getDelMark() );

        return creditEntity;
    }

    /**
     * Builds a new message from an entity using the same eighteen properties as to, only listed in
     * another order.
     */
    @Override
    public KafkaCreditDto from(CreditEntity source) {
        // Null entity in, null message out.
        if ( source == null ) {
            return null;
        }

        KafkaCreditDto kafkaCreditDto = new KafkaCreditDto();

        kafkaCreditDto.setEvaClientId( source.getEvaClientId() );
        kafkaCreditDto.setAbsClientId( source.getAbsClientId() );
        kafkaCreditDto.setAccountId( source.getAccountId() );
        kafkaCreditDto.setAccountNumber( source.getAccountNumber() );
        kafkaCreditDto.setContractId( source.getContractId() );
        kafkaCreditDto.setContractNumber( source.getContractNumber() );
        kafkaCreditDto.setProductName( source.getProductName() );
        kafkaCreditDto.setCreditTypeId( source.getCreditTypeId() );
        kafkaCreditDto.setCreditType( source.getCreditType() );
        kafkaCreditDto.setStartDate( source.getStartDate() );
        kafkaCreditDto.setFinishDate( source.getFinishDate() );
        kafkaCreditDto.setContractSum( source.getContractSum() );
        kafkaCreditDto.setRate( source.getRate() );
        kafkaCreditDto.setCurrentAccount( source.getCurrentAccount() );
        kafkaCreditDto.setStatus( source.getStatus() );
        kafkaCreditDto.setRepaymentType( source.getRepaymentType() );
        kafkaCreditDto.setTimestamp( source.getTimestamp() );
        kafkaCreditDto.setDelMark( source.getDelMark() );

        // Each call returns a newly created message.
        return kafkaCreditDto;
    }
}
