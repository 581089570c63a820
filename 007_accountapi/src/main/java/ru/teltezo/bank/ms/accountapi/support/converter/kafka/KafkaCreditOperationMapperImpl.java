/*
 * Copies credit operation data between the Kafka message KafkaCreditOperationDto and the stored
 * CreditOperationEntity, one property at a time. A message can become a new entity, an entity can
 * become a new message, or a message's values can be written onto an entity the caller already
 * has. All three methods handle the same twenty-five properties, covering identifiers, saldo
 * values, amounts, document details, loan details, timestamp and delMark. No value is converted,
 * checked or looked up, and the class has no fields, so it keeps no state between calls.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditOperationEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditOperationDto;

@Component
public class KafkaCreditOperationMapperImpl implements KafkaCreditOperationMapper {

    /**
     * The parameter named creditOperationEntity is the target that gets overwritten. It must be
     * non-null whenever source is non-null, or the first setter call throws NullPointerException.
     */
    @Override
    public void mergeSourceWithDestination(KafkaCreditOperationDto source, CreditOperationEntity creditOperationEntity) {
        // With a null source nothing is written, so the entity keeps all its current values.
        if ( source == null ) {
            return;
        }

        // Properties are set whether or not the message value is null, so a missing value in the
        // message clears the matching entity property instead of keeping the old one.
        creditOperationEntity.setOperationId( source.getOperationId() );
        creditOperationEntity.setEvaClientId( source.getEvaClientId() );
        creditOperationEntity.setAbsClientId( source.getAbsClientId() );
        creditOperationEntity.setAbsAccountId( source.getAbsAccountId() );
        creditOperationEntity.setAccountNumber( source.getAccountNumber() );
        // accountSaldo and saldoType are copied as two separate values; this method does not check
        // that they agree.
        creditOperationEntity.setAccountSaldo( source.getAccountSaldo() );
        creditOperationEntity.setSaldoType( source.getSaldoType() );
        creditOperationEntity.setProcessDateTime( source.getProcessDateTime() );
        creditOperationEntity.setSaldoIn( source.getSaldoIn() );
        creditOperationEntity.setSaldoOut( source.getSaldoOut() );
        creditOperationEntity.setOperationAmount( source.getOperationAmount() );
        // operationAmount, operationAmountString and operationAmountNational are three separate
        // properties copied as they are. None is computed from another here, so a message whose
        // amounts disagree is stored exactly as it arrives.
        creditOperationEntity.setOperationAmountString( source.getOperationAmountString() );
        creditOperationEntity.setOperationAmountNational( source.getOperationAmountNational() );
        creditOperationEntity.setCurrency( source.getCurrency() );
        creditOperationEntity.setDirection( source.getDirection() );
        creditOperationEntity.setCorAccount( source.getCorAccount() );
        creditOperationEntity.setDocumentId( source.getDocumentId() );
        creditOperationEntity.setDocumentNumber( source.getDocumentNumber() );
        creditOperationEntity.setPurpose( source.getPurpose() );
        creditOperationEntity.setDocumentUniqueNumber( source.getDocumentUniqueNumber() );
        // The loan properties are copied like the rest, even when null; nothing here requires them
        // for a credit operation.
        creditOperationEntity.setLoanContractNumber( source.getLoanContractNumber() );
        creditOperationEntity.setLoanAmount( source.getLoanAmount() );
        creditOperationEntity.setLoanType( source.getLoanType() );
        // timestamp and delMark are written as plain data; this method does not compare them with
        // the entity's current values before overwriting.
        creditOperationEntity.setTimestamp( source.getTimestamp() );
        creditOperationEntity.setDelMark( source.getDelMark() );
    }

    @Override
    public CreditOperationEntity to(KafkaCreditOperationDto source) {
        // Null message in, null entity out, so callers must check the result.
        if ( source == null ) {
            return null;
        }

        // A new entity from the no-argument constructor; any property not listed below keeps that
        // constructor's default.
        CreditOperationEntity operation = new CreditOperationEntity();

        operation.setOperationId( source.getOperationId() );
        operation.setEvaClientId( source.getEvaClientId() );
        operation.setAbsClientId( source.getAbsClientId() );
        operation.setAbsAccountId( source.getAbsAccountId() );
        operation.setAccountNumber( source.getAccountNumber() );
        operation.setAccountSaldo( source.getAccountSaldo() );
        operation.setSaldoType( source.getSaldoType() );
        operation.setProcessDateTime( source.getProcessDateTime() );
        operation.setSaldoIn( source.getSaldoIn() );
        operation.setSaldoOut( source.getSaldoOut() );
        operation.setOperationAmount( source.getOperationAmount() );
        operation.setOperationAmountString( source.getOperationAmountString() );
        operation.setOperationAmountNational( source.getOperationAmountNational() );
        operation.setCurrency( source.getCurrency() );
        operation.setDirection( source.getDirection() );
        operation.setCorAccount( source.getCorAccount() );
        operation.setDocumentId( source.getDocumentId() );
        operation.setDocumentNumber( source.getDocumentNumber() );
        operation.setPurpose( source.getPurpose() );
        operation.setDocumentUniqueNumber( source.getDocumentUniqueNumber() );
        operation.setLoanContractNumber( source.getLoanContractNumber() );
        operation.setLoanAmount( source.getLoanAmount() );
        operation.setLoanType( source.getLoanType() );
        operation.setTimestamp( source.getTimestamp() );
        operation.setDelMark( source.getDelMark() );

        // A newly created entity is returned on each call; nothing is cached.
        return operation;
    }

    /**
     * Builds a new message with the same twenty-five properties as to, listed in a slightly
     * different order. When a property is added to either class, this method, to and
     * mergeSourceWithDestination must all be updated together.
     */
    @Override
    public KafkaCreditOperationDto from(CreditOperationEntity source) {
        // Null entity gives null message, matching to.
        if ( source == null ) {
            return null;
        }

        KafkaCreditOperationDto kafkaCreditOperationDto = new KafkaCreditOperationDto();

        kafkaCreditOperationDto.setAccountNumber( source.getAccountNumber() );
        kafkaCreditOperationDto.setOperationId( source.getOperationId() );
        kafkaCreditOperationDto.setEvaClientId( source.getEvaClientId() );
        kafkaCreditOperationDto.setAbsClientId( source.getAbsClientId() );
        kafkaCreditOperationDto.setAbsAccountId( source.getAbsAccountId() );
        kafkaCreditOperationDto.setAccountSaldo( source.getAccountSaldo() );
        kafkaCreditOperationDto.setSaldoType( source.getSaldoType() );
        kafkaCreditOperationDto.setProcessDateTime( source.getProcessDateTime() );
        kafkaCreditOperationDto.setSaldoIn( source.getSaldoIn() );
        kafkaCreditOperationDto.setSaldoOut( source.getSaldoOut() );
        kafkaCreditOperationDto.setOperationAmount( source.getOperationAmount() );
        kafkaCreditOperationDto.setOperationAmountString( source.getOperationAmountString() );
        kafkaCreditOperationDto.setOperationAmountNational( source.getOperationAmountNational() );
        kafkaCreditOperationDto.setCurrency( source.getCurrency() );
        kafkaCreditOperationDto.setDirection( source.getDirection() );
        kafkaCreditOperationDto.setCorAccount( source.getCorAccount() );
        kafkaCreditOperationDto.setDocumentId( source.getDocumentId() );
        kafkaCreditOperationDto.setDocumentNumber( source.getDocumentNumber() );
        kafkaCreditOperationDto.setDocumentUniqueNumber( source.getDocumentUniqueNumber() );
        kafkaCreditOperationDto.setPurpose( source.getPurpose() );
        kafkaCreditOperationDto.setLoanContractNumber( source.getLoanContractNumber() );
        kafkaCreditOperationDto.setLoanAmount( source.getLoanAmount() );
        kafkaCreditOperationDto.setLoanType( source.getLoanType() );
        kafkaCreditOperationDto.setTimestamp( source.getTimestamp() );
        kafkaCreditOperationDto.setDelMark( source.getDelMark() );

        // Each call returns a newly built message; the source entity is only read, never modified.
        return kafkaCreditOperationDto;
    }
}
