/*
 * Converts card-hold data between the Kafka card-hold DTO and the card-hold entity in three ways:
 * merging a DTO into an existing entity, creating an entity from a DTO, and creating a DTO from an
 * entity. Each direction copies the same properties by identical name and in the same order, with
 * no renaming or formatting. Null properties are copied as null, so a merge can clear values
 * already present in the entity.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CardHoldEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardHoldDto;

@Component
public class KafkaCardHoldMapperImpl implements KafkaCardHoldMapper {

    /**
     * Overwrites every listed property of dst, including holdId and balance, with the DTO's
     * values. Nothing in dst is kept for a copied property.
     */
    @Override
    public void mergeSourceWithDestination(KafkaCardHoldDto src, CardHoldEntity dst) {
        // A null src returns without touching dst. dst must be non-null, or the first setter
        // throws NullPointerException.
        if ( src == null ) {
            return;
        }

        dst.setHoldId( src.getHoldId() );
        dst.setCardId( src.getCardId() );
        dst.setClientId( src.getClientId() );
        dst.setAccountNumber( src.getAccountNumber() );
        dst.setPan( src.getPan() );
        dst.setHoldDateTime( src.getHoldDateTime() );
        dst.setWhereDate( src.getWhereDate() );
        dst.setCurrency( src.getCurrency() );
        dst.setHoldAmount( src.getHoldAmount() );
        dst.setHoldAmountNational( src.getHoldAmountNational() );
        dst.setDescription( src.getDescription() );
        dst.setAuthCode( src.getAuthCode() );
        dst.setMcc( src.getMcc() );
        dst.setHoldCountry( src.getHoldCountry() );
        dst.setHoldCity( src.getHoldCity() );
        dst.setHoldStreet( src.getHoldStreet() );
        dst.setHoldName( src.getHoldName() );
        dst.setAtmId( src.getAtmId() );
        dst.setMerchantId( src.getMerchantId() );
        dst.setBalance( src.getBalance() );
        // timestamp is copied, not compared, so the last merge applied wins whatever value it
        // carries.
        dst.setTimestamp( src.getTimestamp() );
        dst.setDelMark( src.getDelMark() );
    }

    /**
     * Creates a new entity. Properties outside the copied list are left as CardHoldEntity's
     * constructor sets them.
     */
    @Override
    public CardHoldEntity to(KafkaCardHoldDto src) {
        // A null DTO maps to null, not to an empty entity.
        if ( src == null ) {
            return null;
        }

        // Requires an accessible no-argument constructor on CardHoldEntity.
        CardHoldEntity cardHoldEntity = new CardHoldEntity();

        cardHoldEntity.setHoldId( src.getHoldId() );
        cardHoldEntity.setCardId( src.getCardId() );
        cardHoldEntity.setClientId( src.getClientId() );
        cardHoldEntity.setAccountNumber( src.getAccountNumber() );
        cardHoldEntity.setPan( src.getPan() );
        cardHoldEntity.setHoldDateTime( src.getHoldDateTime() );
        cardHoldEntity.setWhereDate( src.getWhereDate() );
        cardHoldEntity.setCurrency( src.getCurrency() );
        cardHoldEntity.setHoldAmount( src.getHoldAmount() );
        cardHoldEntity.setHoldAmountNational( src.getHoldAmountNational() );
        cardHoldEntity.setDescription( src.getDescription() );
        cardHoldEntity.setAuthCode( src.getAuthCode() );
        cardHoldEntity.setMcc( src.getMcc() );
        cardHoldEntity.setHoldCountry( src.getHoldCountry() );
        cardHoldEntity.setHoldCity( src.getHoldCity() );
        cardHoldEntity.setHoldStreet( src.getHoldStreet() );
        cardHoldEntity.setHoldName( src.getHoldName() );
        cardHoldEntity.setAtmId( src.getAtmId() );
        cardHoldEntity.setMerchantId( src.getMerchantId() );
        cardHoldEntity.setBalance( src.getBalance() );
        cardHoldEntity.setTimestamp( src.getTimestamp() );
        cardHoldEntity.setDelMark( src.getDelMark() );

        return cardHoldEntity;
    }

    /**
     * Reverse of to: the parameter named dst is the source entity, and its properties are read
     * into a new DTO.
     */
    @Override
    public KafkaCardHoldDto from(CardHoldEntity dst) {
        // A null entity yields null.
        if ( dst == null ) {
            return null;
        }

        // Requires an accessible no-argument constructor on KafkaCardHoldDto.
        KafkaCardHoldDto kafkaCardHoldDto = new KafkaCardHoldDto();

        kafkaCardHoldDto.setHoldId( dst.getHoldId() );
        kafkaCardHoldDto.setCardId( dst.getCardId() );
        kafkaCardHoldDto.setClientId( dst.getClientId() );
        kafkaCardHoldDto.setAccountNumber( dst.getAccountNumber() );
        kafkaCardHoldDto.setPan( dst.getPan() );
        kafkaCardHoldDto.setHoldDateTime( dst.getHoldDateTime() );
        kafkaCardHoldDto.setWhereDate( dst.getWhereDate() );
        kafkaCardHoldDto.setCurrency( dst.getCurrency() );
        kafkaCardHoldDto.setHoldAmount( dst.getHoldAmount() );
        kafkaCardHoldDto.setHoldAmountNational( dst.getHoldAmountNational() );
        kafkaCardHoldDto.setDescription( dst.getDescription() );
        kafkaCardHoldDto.setAuthCode( dst.getAuthCode() );
        kafkaCardHoldDto.setMcc( dst.getMcc() );
        kafkaCardHoldDto.setHoldCountry( dst.getHoldCountry() );
        kafkaCardHoldDto.setHoldCity( dst.getHoldCity() );
        kafkaCardHoldDto.setHoldStreet( dst.getHoldStreet() );
        kafkaCardHoldDto.setHoldName( dst.getHoldName() );
        kafkaCardHoldDto.setAtmId( dst.getAtmId() );
        kafkaCardHoldDto.setMerchantId( dst.getMerchantId() );
        kafkaCardHoldDto.setBalance( dst.getBalance() );
        kafkaCardHoldDto.setTimestamp( dst.getTimestamp() );
        kafkaCardHoldDto.setDelMark( dst.getDelMark() );

        return kafkaCardHoldDto;
    }
}
