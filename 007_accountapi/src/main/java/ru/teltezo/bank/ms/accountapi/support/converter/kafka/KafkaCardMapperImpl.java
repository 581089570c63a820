/*
 * Merges a Kafka card DTO into a caller-supplied card entity in place, applying the interface's
 * renames and converting endDate to a yyMM string.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import java.time.format.DateTimeFormatter;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardDto;

@Component
public class KafkaCardMapperImpl implements KafkaCardMapper {

    @Override
    public void mergeSourceWithDestination(KafkaCardDto src, CardEntity dst) {
        // A null src leaves dst unchanged. A null dst throws NullPointerException at the first
        // setter.
        if ( src == null ) {
            return;
        }

        dst.setOverdraft( src.getIsOverdraftCard() );
        dst.setTypeName( src.getCardTypeName() );
        dst.setMain( src.getIsMainCard() );
        dst.setHolderId( src.getOwnerId() );
        dst.setTypeCode( src.getCardTypeCode() );
        dst.setInstant( src.getIsInstantCard() );
        dst.setAbsCardId( src.getCardId() );
        dst.setCardAccountListingId( src.getCardAccountListId() );
        dst.setAdditionalServiceListingId( src.getAdditionalServiceListId() );
        dst.setCorporative( src.getIsCorpCard() );
        dst.setAbsClientId( src.getClientId() );
        // A new formatter is built on each call and needs a temporal carrying a year and a month.
        // For example, 2027-03-31 gives "2703", while a value without those fields makes format
        // throw a DateTimeException.
        if ( src.getEndDate() != null ) {
            dst.setFinish( DateTimeFormatter.ofPattern( "yyMM" ).format( src.getEndDate() ) );
        }
        else {
            // A null endDate clears finish instead of keeping its earlier value, the same way the
            // other setters overwrite with null.
            dst.setFinish( null );
        }
        dst.setCredit( src.getIsCreditCard() );
        dst.setOpenDate( src.getBeginDate() );
        dst.setEvaClientId( src.getEvaClientId() );
        dst.setPan( src.getPan() );
        dst.setCloseDate( src.getCloseDate() );
        dst.setTimestamp( src.getTimestamp() );
        dst.setDelMark( src.getDelMark() );
    }
}
