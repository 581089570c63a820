/*
 * Merges a Kafka additional-service DTO into a caller-supplied entity in place, copying each
 * mapped property with setters.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AdditionalServiceEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAdditionalServiceDto;

@Component
public class KafkaAdditionalServiceMapperImpl implements KafkaAdditionalServiceMapper {

    @Override
    public void mergeSourceWithDestination(KafkaAdditionalServiceDto src, AdditionalServiceEntity dst) {
        // A null src leaves dst unchanged. A null dst throws NullPointerException.
        if ( src == null ) {
            return;
        }

        // The renamed fields come first: isActive becomes connected, id becomes absId, and addInfo
        // becomes info. No setter touches the entity's id.
        dst.setConnected( src.getIsActive() );
        dst.setAbsId( src.getId() );
        dst.setInfo( src.getAddInfo() );
        dst.setAdditionalServiceListingId( src.getAdditionalServiceListingId() );
        dst.setCode( src.getCode() );
        dst.setTimestamp( src.getTimestamp() );
        dst.setDelMark( src.getDelMark() );
    }
}
