/*
 * Copies client operation data between the Kafka message object KafkaClientOperationDto and the
 * stored ClientOperationEntity, one property at a time. It does this in three ways: it builds a
 * new entity from a message, builds a new message from an entity, or writes a message's values
 * onto an entity the caller already holds. All three methods handle the same list of properties
 * and do no conversion, validation or lookup, so both classes must keep matching property names
 * and compatible types. The class has no fields and keeps nothing between calls, so one Spring
 * component instance serves every caller.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.ClientOperationEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaClientOperationDto;

/**
 * Registered as a Spring component, so it can be injected wherever a KafkaClientOperationMapper is
 * required.
 */
@Component
public class KafkaClientOperationMapperImpl implements KafkaClientOperationMapper {

    /**
     * Updates an existing entity in place instead of creating one, so the entity keeps its
     * identity and any property this method does not set. When source is non-null, destination
     * must not be null, or the first setter call throws NullPointerException.
     */
    @Override
    public void mergeSourceWithDestination(KafkaClientOperationDto source, ClientOperationEntity destination) {
        // A null source returns at once and leaves every destination property as it was; nothing
        // is reset.
        if ( source == null ) {
            return;
        }

        // Every listed property is overwritten whatever its value, including null, so a message
        // that lacks a value clears that property on the entity: this is a full replace of these
        // properties, not a partial patch.
        destination.setOperationId( source.getOperationId() );
        destination.setEvaClientId( source.getEvaClientId() );
        destination.setAbsClientId( source.getAbsClientId() );
        destination.setAbsAccountId( source.getAbsAccountId() );
        destination.setAccountNumber( source.getAccountNumber() );
        destination.setPayerName( source.getPayerName() );
        destination.setPayerBankName( source.getPayerBankName() );
        destination.setPayerBankBic( source.getPayerBankBic() );
        destination.setPayerBankCorAccount( source.getPayerBankCorAccount() );
        destination.setPayeeName( source.getPayeeName() );
        destination.setPayeeAccount( source.getPayeeAccount() );
        destination.setPayeeBankName( source.getPayeeBankName() );
        destination.setPayeeBankBic( source.getPayeeBankBic() );
        destination.setPayeeBankCorAccount( source.getPayeeBankCorAccount() );
        // processDateTime, saldoIn, saldoOut and the amount properties go from getter to setter
        // with no conversion in this class, so their types must match on both sides.
        destination.setProcessDateTime( source.getProcessDateTime() );
        destination.setSaldoIn( source.getSaldoIn() );
        destination.setSaldoOut( source.getSaldoOut() );
        destination.setOperationAmount( source.getOperationAmount() );
        destination.setOperationAmountString( source.getOperationAmountString() );
        destination.setOperationAmountNational( source.getOperationAmountNational() );
        destination.setCurrency( source.getCurrency() );
        destination.setDirection( source.getDirection() );
        destination.setCorAccount( source.getCorAccount() );
        destination.setDocumentId( source.getDocumentId() );
        destination.setDocumentNumber( source.getDocumentNumber() );
        destination.setDocumentUniqueNumber( source.getDocumentUniqueNumber() );
        destination.setPurpose( source.getPurpose() );
        // timestamp and delMark are copied like any other property; this class neither compares
        // timestamps nor acts on delMark, so any ordering or deletion handling has to happen in
        // the caller.
        destination.setTimestamp( source.getTimestamp() );
        destination.setDelMark( source.getDelMark() );
    }

    /**
     * Builds a fresh entity from a message; a null message yields null rather than an empty
     * entity, so callers must check the result.
     */
    @Override
    public ClientOperationEntity to(KafkaClientOperationDto source) {
        if ( source == null ) {
            return null;
        }

        // The entity starts from its no-argument constructor, so any property not set below keeps
        // the entity's own default.
        ClientOperationEntity clientOperationEntity = new ClientOperationEntity();

        clientOperationEntity.setOperationId( source.getOperationId() );
        clientOperationEntity.setEvaClientId( source.getEvaClientId() );
        clientOperationEntity.setAbsClientId( source.getAbsClientId() );
        clientOperationEntity.setAbsAccountId( source.getAbsAccountId() );
        clientOperationEntity.setAccountNumber( source.getAccountNumber() );
        clientOperationEntity.setPayerName( source.getPayerName() );
        clientOperationEntity.setPayerBankName( source.getPayerBankName() );
        clientOperationEntity.setPayerBankBic( source.getPayerBankBic() );
        clientOperationEntity.setPayerBankCorAccount( source.getPayerBankCorAccount() );
        clientOperationEntity.setPayeeName( source.getPayeeName() );
        clientOperationEntity.setPayeeAccount( source.getPayeeAccount() );
        clientOperationEntity.setPayeeBankName( source.getPayeeBankName() );
        clientOperationEntity.setPayeeBankBic( source.getPayeeBankBic() );
        clientOperationEntity.setPayeeBankCorAccount( source.getPayeeBankCorAccount() );
        clientOperationEntity.setProcessDateTime( source.getProcessDateTime() );
        clientOperationEntity.setSaldoIn( source.getSaldoIn() );
        clientOperationEntity.setSaldoOut( source.getSaldoOut() );
        clientOperationEntity.setOperationAmount( source.getOperationAmount() );
        clientOperationEntity.setOperationAmountString( source.getOperationAmountString() );
        clientOperationEntity.setOperationAmountNational( source.getOperationAmountNational() );
        clientOperationEntity.setCurrency( source.getCurrency() );
        clientOperationEntity.setDirection( source.getDirection() );
        clientOperationEntity.setCorAccount( source.getCorAccount() );
        clientOperationEntity.setDocumentId( source.getDocumentId() );
        clientOperationEntity.setDocumentNumber( source.getDocumentNumber() );
        clientOperationEntity.setDocumentUniqueNumber( source.getDocumentUniqueNumber() );
        clientOperationEntity.setPurpose( source.getPurpose() );
        clientOperationEntity.setTimestamp( source.getTimestamp() );
        clientOperationEntity.setDelMark( source.getDelMark() );

        // A newly created entity is returned on each call; nothing is cached or reused.
        return clientOperationEntity;
    }

    /**
     * Builds a new message from an entity, setting the same properties as to and
     * mergeSourceWithDestination, so a property added to either class must be added to all three
     * methods to keep them in step.
     */
    @Override
    public KafkaClientOperationDto from(ClientOperationEntity source) {
        // Null entity in, null message out, matching to.
        if ( source == null ) {
            return null;
        }

        KafkaClientOperationDto kafkaClientOperationDto = new KafkaClientOperationDto();

        kafkaClientOperationDto.setOperationId( source.getOperationId() );
        kafkaClientOperationDto.setEvaClientId( source.getEvaClientId() );
        kafkaClientOperationDto.setAbsClientId( source.getAbsClientId() );
        kafkaClientOperationDto.setAbsAccountId( source.getAbsAccountId() );
        kafkaClientOperationDto.setAccountNumber( source.getAccountNumber() );
        kafkaClientOperationDto.setPayerName( source.getPayerName() );
        kafkaClientOperationDto.setPayerBankName( source.getPayerBankName() );
        kafkaClientOperationDto.setPayerBankBic( source.getPayerBankBic() );
        kafkaClientOperationDto.setPayerBankCorAccount( source.getPayerBankCorAccount() );
        kafkaClientOperationDto.setPayeeName( source.getPayeeName() );
        kafkaClientOperationDto.setPayeeAccount( source.getPayeeAccount() );
        kafkaClientOperationDto.setPayeeBankName( source.getPayeeBankName() );
        kafkaClientOperationDto.setPayeeBankBic( source.getPayeeBankBic() );
        kafkaClientOperationDto.setPayeeBankCorAccount( source.getPayeeBankCorAccount() );
        kafkaClientOperationDto.setProcessDateTime( source.getProcessDateTime() );
        kafkaClientOperationDto.setSaldoIn( source.getSaldoIn() );
        kafkaClientOperationDto.setSaldoOut( source.getSaldoOut() );
        kafkaClientOperationDto.setOperationAmount( source.getOperationAmount() );
        kafkaClientOperationDto.setOperationAmountString( source.getOperationAmountString() );
        kafkaClientOperationDto.setOperationAmountNational( source.getOperationAmountNational() );
        kafkaClientOperationDto.setCurrency( source.getCurrency() );
        kafkaClientOperationDto.setDirection( source.getDirection() );
        kafkaClientOperationDto.setCorAccount( source.getCorAccount() );
        kafkaClientOperationDto.setDocumentId( source.getDocumentId() );
        kafkaClientOperationDto.setDocumentNumber( source.getDocumentNumber() );
        kafkaClientOperationDto.setDocumentUniqueNumber( source.getDocumentUniqueNumber() );
        kafkaClientOperationDto.setPurpose( source.getPurpose() );
        kafkaClientOperationDto.setTimestamp( source.getTimestamp() );
        kafkaClientOperationDto.setDelMark( source.getDelMark() );

        return kafkaClientOperationDto;
    }
}
