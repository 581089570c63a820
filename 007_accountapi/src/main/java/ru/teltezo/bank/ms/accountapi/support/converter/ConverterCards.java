/*
 * MapStruct converter that turns a parsed client card request into an AllClientCard. convert reads
 * the client value, the internal client value and the card list from the request's BEGIN block.
 * The abstract methods map each card entry and its nested limit, client, account and service
 * items. The uses list hands wrapper-to-plain value conversions to the three listed mappers, and
 * Spring supplies the implementation MapStruct generates as a bean.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCard;
import ru.teltezo.bank.ms.accountapi.dao.model.CardAccount;
import ru.teltezo.bank.ms.accountapi.dao.model.CardClient;
import ru.teltezo.bank.ms.accountapi.dao.model.CardLimit;
import ru.teltezo.bank.ms.accountapi.dao.model.CardService;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientCardObject;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardAccountType;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardClientType;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardLimitType;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardServiceType;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientCard;

@Mapper(componentModel = "spring", uses = {StringValueMapper.class,
                                           BigDecimalValueMapper.class,
                                           DateMapper.class})
public abstract class ConverterCards implements ConverterXML<RequestClientCard, AllClientCard> {

    // msgId comes from the caller and is stored unchanged. BEGIN, CLIENT, CLIENTINT, CARDS and the
    // inner BEGIN are all dereferenced without checks, so any missing element throws
    // NullPointerException.
    @Override
    public AllClientCard convert(RequestClientCard requestClientCard, String msgId) {
        String client = requestClientCard.getBEGIN().getCLIENT().getValue();
        String clientInt = requestClientCard.getBEGIN().getCLIENTINT().getValue();
        List<ClientCardObject> clientCardObjects = convertList(
                requestClientCard.getBEGIN().getCARDS().getBEGIN());
        // The constructor order is client, msgId, clientInt, list; swapping the String ids still
        // compiles but mixes them up.
        return new AllClientCard(client, msgId, clientInt, clientCardObjects);
    }

    // MapStruct implements this by calling the per-card convert below for each element; a null
    // list gives null by MapStruct's default.
    abstract List<ClientCardObject> convertList(List<RequestClientCard.BEGIN.CARDS.BEGIN_CARDS> list);

    // Each card's data sits under CARD.BEGIN, so these nested paths flatten it into
    // ClientCardObject. MapStruct null-checks each step of a nested path, so a missing CARD or
    // BEGIN leaves the targets unset. The ACCCUR, ACCOUNTS, LIMIT and SERVICES paths end in BEGIN
    // lists that are mapped through the matching single-item converters below.
    @Mappings({@Mapping(source = "CARD.BEGIN.ACCCUR.BEGIN", target = "acccurs"),
               @Mapping(source = "CARD.BEGIN.ACCOUNTS.BEGIN", target = "account"),
               @Mapping(source = "CARD.BEGIN.ACCOUNTSTATUS", target = "accountStatus"),
               @Mapping(source = "CARD.BEGIN.AUTSTATUS", target = "autStatus"),
               @Mapping(source = "CARD.BEGIN.CARDHOLDER", target = "cardholder"),
               @Mapping(source = "CARD.BEGIN.CARDHOLDERINT", target = "cardholderInt"),
               @Mapping(source = "CARD.BEGIN.CARDTYPE", target = "cardType"),
               @Mapping(source = "CARD.BEGIN.DEPART", target = "depart"),
               @Mapping(source = "CARD.BEGIN.EXPIREDDATE", target = "expiredDate"),
               @Mapping(source = "CARD.BEGIN.FILIAL", target = "filial"),
               @Mapping(source = "CARD.BEGIN.GENCARD", target = "genCard"),
               @Mapping(source = "CARD.BEGIN.LIMIT.BEGIN", target = "limits"),
               @Mapping(source = "CARD.BEGIN.LOYALTYACCOUNT", target = "loyaltyAccount"),
               @Mapping(source = "CARD.BEGIN.LOYALTYPROGRAM", target = "loyaltyProgram"),
               @Mapping(source = "CARD.BEGIN.SERVICES.BEGIN", target = "services"),
               @Mapping(source = "CARD.BEGIN.PAN", target = "pan"),
               @Mapping(source = "CARD.BEGIN.STATUS", target = "status")})
    abstract ClientCardObject convert(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS item);

    // The upper-case XML names differ from the lower-case targets, so each limit field needs an
    // explicit mapping.
    @Mappings({@Mapping(source = "SUM", target = "sum"),
               @Mapping(source = "TYPE", target = "type")})
    abstract CardLimit convert(CardLimitType item);

    // A client entry pairs an account with its currency.
    @Mappings({@Mapping(source = "ACC", target = "acc"),
               @Mapping(source = "CUR", target = "cur")})
    abstract CardClient convert(CardClientType item);

    // Maps the EUR, RUB and USD account fields separately, one target each.
    @Mappings({@Mapping(source = "ACCEUR", target = "acceur"),
               @Mapping(source = "ACCRUB", target = "accrub"),
               @Mapping(source = "ACCUSD", target = "accusd")})
    abstract CardAccount convert(CardAccountType item);

    // Maps the service code, info and on-state fields of each service entry.
    @Mappings({@Mapping(source = "SERVICECODE", target = "servicecode"),
               @Mapping(source = "SERVICEINFO", target = "serviceinfo"),
               @Mapping(source = "SERVICEON", target = "serviceon")})
    abstract CardService convert(CardServiceType item);
}
