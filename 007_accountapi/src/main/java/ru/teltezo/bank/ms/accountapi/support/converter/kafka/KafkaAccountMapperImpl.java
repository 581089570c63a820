/*
 * Converts account data between the Kafka account DTO and the account entity in three ways:
 * merging a DTO into an existing entity, building a new entity from a DTO, and building a new DTO
 * from an entity. All three methods copy the same property list, in the same order and by matching
 * names, with no renaming or formatting. Null properties are copied as null rather than skipped.
 * The class is registered as a Spring component, so callers obtain it by injecting the
 * KafkaAccountMapper type.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAccountDto;

@Component
public class KafkaAccountMapperImpl implements KafkaAccountMapper {

    /**
     * Updates dst in place so an already loaded entity can take in a Kafka message. Every listed
     * property is overwritten, so a null in src replaces a non-null value in dst.
     */
    @Override
    public void mergeSourceWithDestination(KafkaAccountDto src, AccountEntity dst) {
        // A null src leaves dst untouched. dst itself is not checked, so a null dst throws
        // NullPointerException at the first setter.
        if ( src == null ) {
            return;
        }

        dst.setEvaClientId( src.getEvaClientId() );
        dst.setAbsClientId( src.getAbsClientId() );
        dst.setDkboId( src.getDkboId() );
        dst.setAccountId( src.getAccountId() );
        dst.setAccountNumber( src.getAccountNumber() );
        dst.setAccountStatus( src.getAccountStatus() );
        dst.setStartDate( src.getStartDate() );
        dst.setCloseDate( src.getCloseDate() );
        dst.setAccountCurrency( src.getAccountCurrency() );
        dst.setDepId( src.getDepId() );
        dst.setDepStartDate( src.getDepStartDate() );
        dst.setDepFinishDate( src.getDepFinishDate() );
        dst.setDepCloseDate( src.getDepCloseDate() );
        dst.setDepPercentPeriod( src.getDepPercentPeriod() );
        dst.setDepPeriod( src.getDepPeriod() );
        dst.setDepSum( src.getDepSum() );
        dst.setDepInterest( src.getDepInterest() );
        dst.setDepRate( src.getDepRate() );
        dst.setDepRefund( src.getDepRefund() );
        dst.setDepName( src.getDepName() );
        dst.setDepTypeId( src.getDepTypeId() );
        dst.setBik( src.getBik() );
        dst.setBank( src.getBank() );
        dst.setCardAvailable( src.getCardAvailable() );
        dst.setAbsClass( src.getAbsClass() );
        dst.setRest( src.getRest() );
        // timestamp and delMark are copied like any other property and are not compared with the
        // values already in dst, so the last merge applied wins.
        dst.setTimestamp( src.getTimestamp() );
        dst.setDelMark( src.getDelMark() );
    }

    /**
     * Builds a fresh entity from the DTO. Properties outside the copied list keep whatever
     * AccountEntity's constructor gives them.
     */
    @Override
    public AccountEntity to(KafkaAccountDto src) {
        // Null input yields null rather than an empty entity, so callers of to must handle a null
        // result.
        if ( src == null ) {
            return null;
        }

        // Needs an accessible no-argument constructor on AccountEntity.
        AccountEntity accountEntity = new AccountEntity();

        accountEntity.setEvaClientId( src.getEvaClientId() );
        accountEntity.setAbsClientId( src.getAbsClientId() );
        accountEntity.setDkboId( src.getDkboId() );
        accountEntity.setAccountId( src.getAccountId() );
        accountEntity.setAccountNumber( src.getAccountNumber() );
        accountEntity.setAccountStatus( src.getAccountStatus() );
        accountEntity.setStartDate( src.getStartDate() );
        accountEntity.setCloseDate( src.getCloseDate() );
        accountEntity.setAccountCurrency( src.getAccountCurrency() );
        accountEntity.setDepId( src.getDepId() );
        accountEntity.setDepStartDate( src.getDepStartDate() );
        accountEntity.setDepFinishDate( src.getDepFinishDate() );
        accountEntity.setDepCloseDate( src.getDepCloseDate() );
        accountEntity.setDepPercentPeriod( src.getDepPercentPeriod() );
        accountEntity.setDepPeriod( src.getDepPeriod() );
        accountEntity.setDepSum( src.getDepSum() );
        accountEntity.setDepInterest( src.getDepInterest() );
        accountEntity.setDepRate( src.getDepRate() );
        accountEntity.setDepRefund( src.getDepRefund() );
        accountEntity.setDepName( src.getDepName() );
        accountEntity.setDepTypeId( src.getDepTypeId() );
        accountEntity.setBik( src.getBik() );
        accountEntity.setBank( src.getBank() );
        accountEntity.setCardAvailable( src.getCardAvailable() );
        accountEntity.setAbsClass( src.getAbsClass() );
        accountEntity.setRest( src.getRest() );
        accountEntity.setTimestamp( src.getTimestamp() );
        accountEntity.setDelMark( src.getDelMark() );

        return accountEntity;
    }

    /**
     * Works in the reverse direction: the parameter named dst is the entity being read, and a new
     * DTO is filled from it with the same property list as to.
     */
    @Override
    public KafkaAccountDto from(AccountEntity dst) {
        // A null entity gives a null DTO, the same as to does for a null DTO.
        if ( dst == null ) {
            return null;
        }

        // Needs an accessible no-argument constructor on KafkaAccountDto. Any DTO property not in
        // the list stays at its constructor value.
        KafkaAccountDto kafkaAccountDto = new KafkaAccountDto();

        kafkaAccountDto.setEvaClientId( dst.getEvaClientId() );
        kafkaAccountDto.setAbsClientId( dst.getAbsClientId() );
        kafkaAccountDto.setDkboId( dst.getDkboId() );
        kafkaAccountDto.setAccountId( dst.getAccountId() );
        kafkaAccountDto.setAccountNumber( dst.getAccountNumber() );
        kafkaAccountDto.setAccountStatus( dst.getAccountStatus() );
        kafkaAccountDto.setStartDate( dst.getStartDate() );
        kafkaAccountDto.setCloseDate( dst.getCloseDate() );
        kafkaAccountDto.setAccountCurrency( dst.getAccountCurrency() );
        kafkaAccountDto.setDepId( dst.getDepId() );
        kafkaAccountDto.setDepStartDate( dst.getDepStartDate() );
        kafkaAccountDto.setDepFinishDate( dst.getDepFinishDate() );
        kafkaAccountDto.setDepCloseDate( dst.getDepCloseDate() );
        kafkaAccountDto.setDepPercentPeriod( dst.getDepPercentPeriod() );
        kafkaAccountDto.setDepPeriod( dst.getDepPeriod() );
        kafkaAccountDto.setDepSum( dst.getDepSum() );
        kafkaAccountDto.setDepInterest( dst.getDepInterest() );
        kafkaAccountDto.setDepRate( dst.getDepRate() );
        kafkaAccountDto.setDepRefund( dst.getDepRefund() );
        kafkaAccountDto.setDepName( dst.getDepName() );
        kafkaAccountDto.setDepTypeId( dst.getDepTypeId() );
        kafkaAccountDto.setBik( dst.getBik() );
        kafkaAccountDto.setBank( dst.getBank() );
        kafkaAccountDto.setCardAvailable( dst.getCardAvailable() );
        kafkaAccountDto.setAbsClass( dst.getAbsClass() );
        kafkaAccountDto.setRest( dst.getRest() );
        kafkaAccountDto.setTimestamp( dst.getTimestamp() );
        kafkaAccountDto.setDelMark( dst.getDelMark() );

        return kafkaAccountDto;
    }
}
