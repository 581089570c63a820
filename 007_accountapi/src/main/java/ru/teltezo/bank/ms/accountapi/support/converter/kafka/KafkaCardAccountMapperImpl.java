/*
 * Copies a Kafka card-account DTO onto a caller-supplied card-account entity, overwriting each
 * mapped property, even with null values.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CardAccountEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardAccountDto;

@Component
public class KafkaCardAccountMapperImpl implements KafkaCardAccountMapper {

    @Override
    public void mergeSourceWithDestination(KafkaCardAccountDto source, CardAccountEntity destination) {
        // A null source is a no-op. destination must be non-null, or the first setter throws
        // NullPointerException.
        if ( source == null ) {
            return;
        }

        // The first three setters carry the renamed fields declared on the interface. The rest
        // match by name.
        destination.setAccountCurrency( source.getCurrency() );
        destination.setAbsAccountId( source.getAccountId() );
        destination.setCardAccountListingId( source.getAccountListingId() );
        destination.setAccountNumber( source.getAccountNumber() );
        destination.setTimestamp( source.getTimestamp() );
        destination.setDelMark( source.getDelMark() );
    }
}
