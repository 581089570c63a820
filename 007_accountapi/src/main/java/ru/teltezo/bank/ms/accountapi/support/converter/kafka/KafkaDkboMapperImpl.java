/*
 * Converts DKBO records between the Kafka DTO and the persistence entity in both directions, and
 * can also overwrite an existing entity from a DTO. All three methods copy the same ten
 * properties. Each getter result goes straight to the matching setter with no conversion or
 * checks. A null input is handled before any field is touched.
 */
package ru.teltezo.bank.ms.accountapi.support.converter.kafka;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.DkboEntity;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaDkboDto;

@Component
public class KafkaDkboMapperImpl implements KafkaDkboMapper {

    @Override
    public void mergeSourceWithDestination(KafkaDkboDto src, DkboEntity dst) {
        // A null DTO leaves the entity unchanged. A null entity with a non-null DTO fails with a
        // NullPointerException on the first setter.
        if ( src == null ) {
            return;
        }
        // Every property is overwritten unconditionally, so a null in the DTO is passed to the
        // entity setter rather than skipped.
        dst.setEvaClientId( src.getEvaClientId() );
        dst.setAbsClientId( src.getAbsClientId() );
        dst.setDkboId( src.getDkboId() );
        dst.setOpenDate( src.getOpenDate() );
        dst.setPacketType( src.getPacketType() );
        dst.setPacketCode( src.getPacketCode() );
        dst.setStatus( src.getStatus() );
        dst.setPaidSms( src.getPaidSms() );
        dst.setTimestamp( src.getTimestamp() );
        dst.setDelMark( src.getDelMark() );
    }

    @Override
    public DkboEntity to(KafkaDkboDto src) {
        if ( src == null ) {
            return null;
        }

        // Each call builds a fresh entity, so properties outside these ten keep whatever defaults
        // the entity constructor gives them.
        DkboEntity dkboEntity = new DkboEntity();

        dkboEntity.setEvaClientId( src.getEvaClientId() );
        dkboEntity.setAbsClientId( src.getAbsClientId() );
        dkboEntity.setDkboId( src.getDkboId() );
        dkboEntity.setOpenDate( src.getOpenDate() );
        dkboEntity.setPacketType( src.getPacketType() );
        dkboEntity.setPacketCode( src.getPacketCode() );
        dkboEntity.setStatus( src.getStatus() );
        dkboEntity.setPaidSms( src.getPaidSms() );
        dkboEntity.setTimestamp( src.getTimestamp() );
        dkboEntity.setDelMark( src.getDelMark() );

        return dkboEntity;
    }

    @Override
    public KafkaDkboDto from(DkboEntity dst) {
        if ( dst == null ) {
            return null;
        }

        // Here the parameter named dst is the source: entity values flow back into a new DTO.
        KafkaDkboDto kafkaDkboDto = new KafkaDkboDto();

        kafkaDkboDto.setEvaClientId( dst.getEvaClientId() );
        kafkaDkboDto.setAbsClientId( dst.getAbsClientId() );
        kafkaDkboDto.setDkboId( dst.getDkboId() );
        kafkaDkboDto.setOpenDate( dst.getOpenDate() );
        kafkaDkboDto.setPacketType( dst.getPacketType() );
        kafkaDkboDto.setPacketCode( dst.getPacketCode() );
        kafkaDkboDto.setStatus( dst.getStatus() );
        kafkaDkboDto.setPaidSms( dst.getPaidSms() );
        kafkaDkboDto.setTimestamp( dst.getTimestamp() );
        kafkaDkboDto.setDelMark( dst.getDelMark() );

        return kafkaDkboDto;
    }
}
