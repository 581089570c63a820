/*
 * Maps card and account transactions between the Kafka DTO and the persistence entity in three
 * ways: DTO to a new entity, entity to a new DTO, and DTO merged into an existing entity. Each
 * method copies the same 27 properties, passing each getter result straight to the matching setter
 * with no type conversion, validation or defaulting. Null input yields null, or no change for the
 * merge. Adding a field to either class means adding it in all three methods, or it silently drops
 * out of one direction.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.TransactionEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaTransactionDto;

@Component
public class KafkaTransactionMapperImpl implements KafkaTransactionMapper {

    /**
     * Used when an entity already exists and must take the DTO's state. Identity and bookkeeping
     * fields such as transactionId, timestamp and delMark are overwritten too, not only business
     * data.
     */
    @Override
    public void mergeSourceWithDestination(KafkaTransactionDto src, TransactionEntity dst) {
        // A null DTO returns early, so the entity keeps its current values. A null entity with a
        // non-null DTO throws a NullPointerException on the first setter.
        if ( src == null ) {
            return;
        }

        // There is no null check per property. A DTO with, for example, merchantName null passes
        // null to the entity setter, replacing any stored name.
        dst.setTransactionId( src.getTransactionId() );
        dst.setTransactionNum( src.getTransactionNum() );
        dst.setEvaClientId( src.getEvaClientId() );
        dst.setClientId( src.getClientId() );
        dst.setCardPan( src.getCardPan() );
        dst.setCardProduct( src.getCardProduct() );
        dst.setCardProductCode( src.getCardProductCode() );
        dst.setAuthCode( src.getAuthCode() );
        dst.setMcc( src.getMcc() );
        dst.setMerchantName( src.getMerchantName() );
        dst.setTerminalCode( src.getTerminalCode() );
        dst.setMerchantAddress( src.getMerchantAddress() );
        dst.setMerchantId( src.getMerchantId() );
        dst.setDetails( src.getDetails() );
        dst.setType( src.getType() );
        dst.setDateTime( src.getDateTime() );
        dst.setProcessedDate( src.getProcessedDate() );
        // The amount is copied as-is, with no rounding or currency conversion. The processing and
        // recipient currencies are carried separately, so consumers must pair them with the amount
        // themselves.
        dst.setAmount( src.getAmount() );
        dst.setProcessingCurrency( src.getProcessingCurrency() );
        dst.setRecipientCurrency( src.getRecipientCurrency() );
        dst.setDirection( src.getDirection() );
        dst.setAccountNumber( src.getAccountNumber() );
        dst.setDocumentId( src.getDocumentId() );
        dst.setDocumentUniqueNumber( src.getDocumentUniqueNumber() );
        dst.setDocumentPurpose( src.getDocumentPurpose() );
        dst.setTimestamp( src.getTimestamp() );
        // timestamp and delMark come last but depend on nothing above, so the order of these
        // assignments does not matter.
        dst.setDelMark( src.getDelMark() );
    }

    /**
     * Builds a new entity from an incoming DTO, for example one read from Kafka, before it is
     * persisted or merged.
     */
    @Override
    public TransactionEntity to(KafkaTransactionDto src) {
        if ( src == null ) {
            return null;
        }

        // The entity is created with its no-arg constructor, so anything not set below keeps the
        // constructor's defaults.
        TransactionEntity transactionEntity = new TransactionEntity();

        transactionEntity.setTransactionId( src.getTransactionId() );
        transactionEntity.setTransactionNum( src.getTransactionNum() );
        transactionEntity.setEvaClientId( src.getEvaClientId() );
        transactionEntity.setClientId( src.getClientId() );
        transactionEntity.setCardPan( src.getCardPan() );
        transactionEntity.setCardProduct( src.getCardProduct() );
        transactionEntity.setCardProductCode( src.getCardProductCode() );
        transactionEntity.setAuthCode( src.getAuthCode() );
        transactionEntity.setMcc( src.getMcc() );
        transactionEntity.setMerchantName( src.getMerchantName() );
        transactionEntity.setTerminalCode( src.getTerminalCode() );
        transactionEntity.setMerchantAddress( src.getMerchantAddress() );
        transactionEntity.setMerchantId( src.getMerchantId() );
        transactionEntity.setDetails( src.getDetails() );
        transactionEntity.setType( src.getType() );
        transactionEntity.setDateTime( src.getDateTime() );
        transactionEntity.setProcessedDate( src.getProcessedDate() );
        transactionEntity.setAmount( src.getAmount() );
        transactionEntity.setProcessingCurrency( src.getProcessingCurrency() );
        transactionEntity.setRecipientCurrency( src.getRecipientCurrency() );
        transactionEntity.setDirection( src.getDirection() );
        transactionEntity.setAccountNumber( src.getAccountNumber() );
        transactionEntity.setDocumentId( src.getDocumentId() );
        transactionEntity.setDocumentUniqueNumber( src.getDocumentUniqueNumber() );
        transactionEntity.setDocumentPurpose( src.getDocumentPurpose() );
        transactionEntity.setTimestamp( src.getTimestamp() );
        transactionEntity.setDelMark( src.getDelMark() );

        return transactionEntity;
    }

    /**
     * Reverse direction: the parameter named dst is actually the source entity, and the result is
     * a new DTO.
     */
    @Override
    public KafkaTransactionDto from(TransactionEntity dst) {
        if ( dst == null ) {
            return null;
        }

        // A new DTO is built on each call, so later changes to it do not reassign fields of the
        // entity that was passed in.
        KafkaTransactionDto kafkaTransactionDto = new KafkaTransactionDto();

        kafkaTransactionDto.setTransactionId( dst.getTransactionId() );
        kafkaTransactionDto.setTransactionNum( dst.getTransactionNum() );
        kafkaTransactionDto.setEvaClientId( dst.getEvaClientId() );
        kafkaTransactionDto.setClientId( dst.getClientId() );
        kafkaTransactionDto.setCardPan( dst.getCardPan() );
        kafkaTransactionDto.setCardProduct( dst.getCardProduct() );
        kafkaTransactionDto.setCardProductCode( dst.getCardProductCode() );
        kafkaTransactionDto.setAuthCode( dst.getAuthCode() );
        kafkaTransactionDto.setMcc( dst.getMcc() );
        kafkaTransactionDto.setMerchantName( dst.getMerchantName() );
        kafkaTransactionDto.setTerminalCode( dst.getTerminalCode() );
        kafkaTransactionDto.setMerchantAddress( dst.getMerchantAddress() );
        kafkaTransactionDto.setMerchantId( dst.getMerchantId() );
        kafkaTransactionDto.setDetails( dst.getDetails() );
        kafkaTransactionDto.setType( dst.getType() );
        kafkaTransactionDto.setDateTime( dst.getDateTime() );
        kafkaTransactionDto.setProcessedDate( dst.getProcessedDate() );
        kafkaTransactionDto.setAmount( dst.getAmount() );
        kafkaTransactionDto.setProcessingCurrency( dst.getProcessingCurrency() );
        kafkaTransactionDto.setRecipientCurrency( dst.getRecipientCurrency() );
        kafkaTransactionDto.setDirection( dst.getDirection() );
        kafkaTransactionDto.setAccountNumber( dst.getAccountNumber() );
        kafkaTransactionDto.setDocumentId( dst.getDocumentId() );
        kafkaTransactionDto.setDocumentUniqueNumber( dst.getDocumentUniqueNumber() );
        kafkaTransactionDto.setDocumentPurpose( dst.getDocumentPurpose() );
        kafkaTransactionDto.setTimestamp( dst.getTimestamp() );
        kafkaTransactionDto.setDelMark( dst.getDelMark() );

        return kafkaTransactionDto;
    }
}
