/*
 * Merges one parsed credit-agreement message into the client's stored collection of credits.
 * convert maps the message's BEGIN block with convertInner and loads the existing AllClientCredit
 * by client id, or starts a new one holding only this credit. It then rebuilds the credit list
 * keyed by agreement id, so the incoming credit replaces any stored credit with the same id, and
 * stamps the message id. The mapping annotations declare which source field feeds each
 * ClientCreditObject property, with the listed mappers doing the value conversion.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.springframework.beans.factory.annotation.Autowired;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCredit;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientCreditObject;
import ru.teltezo.bank.ms.accountapi.dao.repository.AllClientCreditRepository;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestCreditDogInfo;

@Mapper(
        componentModel = "spring",
        uses = {
                        StringValueMapper.class,
                        BigDecimalValueMapper.class,
                        DateMapper.class
                }
)
public abstract class ConverterCredit implements ConverterXML<RequestCreditDogInfo, AllClientCredit> {

    @Autowired
    private AllClientCreditRepository creditRepository;

    @Override
    public AllClientCredit convert(RequestCreditDogInfo source, String msgId) {
        // source and its BEGIN block must both be non-null, because the mapped object is
        // dereferenced on the very next line.
        ClientCreditObject creditObject = convertInner( source.getBEGIN() );
        String clientId = creditObject.getIdClient();
        // The fallback already contains creditObject, so the put below simply overwrites the same
        // key for a new client.
        AllClientCredit allClientCredit = creditRepository.findByClientId( clientId ).orElse(
                new AllClientCredit( clientId, msgId, Lists.newArrayList( creditObject ) )
        );
        // Collectors.toMap without a merge function throws IllegalStateException if two stored
        // credits share an idDog.
        Map<String, ClientCreditObject> result = allClientCredit.getAllCredit().stream()
                .collect( Collectors.toMap( ClientCreditObject::getIdDog, Function.identity() ) );
        // Worked example: stored ids A and B with incoming B leaves two entries, B now being the
        // new object; incoming C gives three entries.
        result.put( creditObject.getIdDog(), creditObject );
        // The list is rebuilt from map values, and toMap gives no ordering guarantee, so the
        // stored order of credits is not preserved.
        allClientCredit.setAllCredit( new ArrayList<>( result.values() ) );
        allClientCredit.setMsgId( msgId );
        return allClientCredit;
    }

    // The source names are the upper-case properties of the parsed BEGIN block, and the targets
    // are the ClientCreditObject properties.
    @Mappings(
            {
                    @Mapping(source = "IDDOG",target = "idDog"),
                    @Mapping(source = "STATUS",target = "status"),
                    @Mapping(source = "ACCNUM",target = "accNum"),
                    @Mapping(source = "DATEBEGIN",target = "dateBegin"),
                    @Mapping(source = "DATEENDING",target = "dateEnding"),
                    @Mapping(source = "KINDCRED",target = "kindCred"),
                    @Mapping(source = "NUMDOG",target = "numDog"),
                    @Mapping(source = "RATE",target = "rate"),
                    @Mapping(source = "IDCLIENT",target = "idClient"),
                    @Mapping(source = "NAMECRED",target = "nameCred"),
                    @Mapping(source = "SUMDOG",target = "sumDog")
            }
    )
    abstract ClientCreditObject convertInner(RequestCreditDogInfo.BEGIN source);
}
