/*
 * Turns the parsed client-card request records into ClientCardObject models, using
 * stringValueMapper for every scalar value. convertList walks the incoming list, and convert fills
 * one ClientCardObject per record. Each card field is read through a private source... accessor
 * that descends BEGIN_CARDS → CARD → BEGIN and returns null at the first missing level instead of
 * throwing. The nested collections (services, account/currency pairs and limits) pass through
 * protected list helpers that call the matching per-element convert overload, while the single
 * accounts block is converted directly. A null input at any level yields null output rather than
 * an exception or an empty collection.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ibso.dto.StringValue;
import ru.teltezo.bank.ms.accountapi.dao.model.CardAccount;
import ru.teltezo.bank.ms.accountapi.dao.model.CardClient;
import ru.teltezo.bank.ms.accountapi.dao.model.CardLimit;
import ru.teltezo.bank.ms.accountapi.dao.model.CardService;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientCardObject;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardAccountType;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardClientType;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardLimitType;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardServiceType;
import ru.teltezo.bank.ms.accountapi.dto.parser.CardsType;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientCard;

@Component
public class ConverterCardsImpl extends ConverterCards {

    /**
     * Must be injected by Spring before any convert call; an instance built with plain new leaves
     * this null, and the first scalar mapping would then throw NullPointerException.
     */
    @Autowired
    private StringValueMapper stringValueMapper;

    /**
     * Returns null, not an empty list, for a null input, so callers must tell "no list" apart from
     * "empty list". An empty input gives an empty ArrayList.
     */
    @Override
    List<ClientCardObject> convertList(List<RequestClientCard.BEGIN.CARDS.BEGIN_CARDS> list) {
        if (list == null) {
            return null;
        }

        // Presized to the input length, so the output keeps the same order and count: three input
        // records give three output entries at the same positions.
        List<ClientCardObject> list1 = new ArrayList<ClientCardObject>(list.size());
        for (RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards : list) {
            // A null record is not skipped; convert returns null for it, so the result holds a
            // null at that position.
            list1.add(convert(begin_cards));
        }

        return list1;
    }

    /**
     * Builds one ClientCardObject from a record, pulling each field from the same CARD.BEGIN node
     * through a separate null-guarded accessor. If CARD or BEGIN is absent, every accessor returns
     * null and every field gets whatever asString yields for null. The same applies to the
     * collection fields, which become null.
     */
    @Override
    ClientCardObject convert(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if (begin_cards == null) {
            return null;
        }

        ClientCardObject clientCardObject = new ClientCardObject();

        clientCardObject.setFilial( stringValueMapper.asString( sourceCARDBEGINFILIAL( begin_cards ) ) );
        clientCardObject.setExpiredDate( stringValueMapper.asString( sourceCARDBEGINEXPIREDDATE( begin_cards ) ) );
        clientCardObject.setCardType( stringValueMapper.asString( sourceCARDBEGINCARDTYPE( begin_cards ) ) );
        clientCardObject.setGenCard( stringValueMapper.asString( sourceCARDBEGINGENCARD( begin_cards ) ) );
        // A missing SERVICES node or a missing BEGIN list under it gives null here, and the helper
        // passes that null on, so services ends up null rather than empty.
        List<CardServiceType> list = sourceCARDBEGINSERVICESBEGIN( begin_cards );
        clientCardObject.setServices( cardServiceTypeListToCardServiceList( list ) );
        clientCardObject.setCardholder( stringValueMapper.asString( sourceCARDBEGINCARDHOLDER( begin_cards ) ) );
        clientCardObject.setLoyaltyProgram( stringValueMapper.asString( sourceCARDBEGINLOYALTYPROGRAM( begin_cards ) ) );
        clientCardObject.setAutStatus( stringValueMapper.asString( sourceCARDBEGINAUTSTATUS( begin_cards ) ) );
        clientCardObject.setCardholderInt( stringValueMapper.asString( sourceCARDBEGINCARDHOLDERINT( begin_cards ) ) );
        clientCardObject.setAccountStatus( stringValueMapper.asString( sourceCARDBEGINACCOUNTSTATUS( begin_cards ) ) );
        // The ACCCUR block's list becomes the acccurs field, element by element, through the
        // CardClientType overload of convert.
        List<CardClientType> list1 = sourceCARDBEGINACCCURBEGIN( begin_cards );
        clientCardObject.setAcccurs( cardClientTypeListToCardClientList( list1 ) );
        clientCardObject.setDepart( stringValueMapper.asString( sourceCARDBEGINDEPART( begin_cards ) ) );
        clientCardObject.setPan( stringValueMapper.asString( sourceCARDBEGINPAN( begin_cards ) ) );
        // The accounts block holds a single CardAccountType rather than a list, so it goes
        // straight to the CardAccountType overload of convert, chosen by the accessor's static
        // return type.
        clientCardObject.setAccount(
                convert( sourceCARDBEGINACCOUNTSBEGIN( begin_cards ) )
        );
        // Limits follow the same pattern as services: LIMIT → BEGIN list →
        // cardLimitTypeListToCardLimitList, with null passed through when any level is missing.
        List<CardLimitType> list2 = sourceCARDBEGINLIMITBEGIN( begin_cards );
        clientCardObject.setLimits( cardLimitTypeListToCardLimitList( list2 ) );

        clientCardObject.setLoyaltyAccount( stringValueMapper.asString( sourceCARDBEGINLOYALTYACCOUNT( begin_cards ) ) );
        clientCardObject.setStatus( stringValueMapper.asString( sourceCARDBEGINSTATUS( begin_cards ) ) );

        return clientCardObject;
    }

    /**
     * Copies the TYPE and SUM values of a limit as text; SUM is not turned into a number here. A
     * null limit element gives a null entry in the limits list.
     */
    @Override
    CardLimit convert(CardLimitType cardLimitType) {
        if (cardLimitType == null) {
            return null;
        }

        CardLimit cardLimit = new CardLimit();

        cardLimit.setType( stringValueMapper.asString( cardLimitType.getTYPE() ) );
        cardLimit.setSum( stringValueMapper.asString( cardLimitType.getSUM() ) );

        return cardLimit;
    }

    /**
     * Maps one ACCCUR element's ACC and CUR values to acc and cur. A null element yields null.
     */
    @Override
    CardClient convert(CardClientType cardClientType) {
        if (cardClientType == null) {
            return null;
        }

        CardClient cardClient = new CardClient();

        cardClient.setAcc( stringValueMapper.asString( cardClientType.getACC() ) );
        cardClient.setCur( stringValueMapper.asString( cardClientType.getCUR() ) );

        return cardClient;
    }

    /**
     * Copies the three per-currency account values (ACCRUB, ACCUSD, ACCEUR) into a new
     * CardAccount. A null block yields a null account on the card.
     */
    @Override
    CardAccount convert(CardAccountType cardAccountType) {
        if (cardAccountType == null) {
            return null;
        }

        CardAccount cardAccount = new CardAccount();

        cardAccount.setAccrub( stringValueMapper.asString( cardAccountType.getACCRUB() ) );
        cardAccount.setAccusd( stringValueMapper.asString( cardAccountType.getACCUSD() ) );
        cardAccount.setAcceur( stringValueMapper.asString( cardAccountType.getACCEUR() ) );

        return cardAccount;
    }

    /**
     * Maps SERVICEON, SERVICEINFO and SERVICECODE as strings. A null service element yields a null
     * entry in the services list.
     */
    @Override
    CardService convert(CardServiceType cardServiceType) {
        if (cardServiceType == null) {
            return null;
        }

        CardService cardService = new CardService();

        cardService.setServiceon( stringValueMapper.asString( cardServiceType.getSERVICEON() ) );
        cardService.setServiceinfo( stringValueMapper.asString( cardServiceType.getSERVICEINFO() ) );
        cardService.setServicecode( stringValueMapper.asString( cardServiceType.getSERVICECODE() ) );

        return cardService;
    }

    /**
     * Every scalar accessor below follows this shape: BEGIN_CARDS → getCARD() → getBEGIN() → one
     * StringValue getter, returning null as soon as any link is null. A missing branch therefore
     * never raises NullPointerException; it just leaves that one field unset.
     */
    private StringValue sourceCARDBEGINFILIAL(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue fILIAL = bEGIN.getFILIAL();
        if ( fILIAL == null ) {
            return null;
        }
        return fILIAL;
    }

    private StringValue sourceCARDBEGINEXPIREDDATE(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue eXPIREDDATE = bEGIN.getEXPIREDDATE();
        if ( eXPIREDDATE == null ) {
            return null;
        }
        return eXPIREDDATE;
    }

    private StringValue sourceCARDBEGINCARDTYPE(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue cARDTYPE = bEGIN.getCARDTYPE();
        if ( cARDTYPE == null ) {
            return null;
        }
        return cARDTYPE;
    }

    private StringValue sourceCARDBEGINGENCARD(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue gENCARD = bEGIN.getGENCARD();
        if ( gENCARD == null ) {
            return null;
        }
        return gENCARD;
    }

    /**
     * Descends two levels past BEGIN (SERVICES, then its BEGIN list). It returns the source list
     * itself, not a copy; the helper below builds a fresh list, so the request data is only read,
     * never changed.
     */
    private List<CardServiceType> sourceCARDBEGINSERVICESBEGIN(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        CardsType.SERVICES sERVICES = bEGIN.getSERVICES();
        if ( sERVICES == null ) {
            return null;
        }
        List<CardServiceType> sERVICESBEGIN = sERVICES.getBEGIN();
        if ( sERVICESBEGIN == null ) {
            return null;
        }
        return sERVICESBEGIN;
    }

    /**
     * Null in gives null out. Otherwise it keeps size and order and converts each element through
     * the CardServiceType overload, with a null element becoming a null entry.
     */
    protected List<CardService> cardServiceTypeListToCardServiceList(List<CardServiceType> list) {
        if ( list == null ) {
            return null;
        }

        List<CardService> list1 = new ArrayList<CardService>( list.size() );
        for ( CardServiceType cardServiceType : list ) {
            list1.add( convert( cardServiceType ) );
        }

        return list1;
    }

    private StringValue sourceCARDBEGINCARDHOLDER(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue cARDHOLDER = bEGIN.getCARDHOLDER();
        if ( cARDHOLDER == null ) {
            return null;
        }
        return cARDHOLDER;
    }

    private StringValue sourceCARDBEGINLOYALTYPROGRAM(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue lOYALTYPROGRAM = bEGIN.getLOYALTYPROGRAM();
        if ( lOYALTYPROGRAM == null ) {
            return null;
        }
        return lOYALTYPROGRAM;
    }

    private StringValue sourceCARDBEGINAUTSTATUS(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue aUTSTATUS = bEGIN.getAUTSTATUS();
        if ( aUTSTATUS == null ) {
            return null;
        }
        return aUTSTATUS;
    }

    private StringValue sourceCARDBEGINCARDHOLDERINT(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue cARDHOLDERINT = bEGIN.getCARDHOLDERINT();
        if ( cARDHOLDERINT == null ) {
            return null;
        }
        return cARDHOLDERINT;
    }

    private StringValue sourceCARDBEGINACCOUNTSTATUS(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue aCCOUNTSTATUS = bEGIN.getACCOUNTSTATUS();
        if ( aCCOUNTSTATUS == null ) {
            return null;
        }
        return aCCOUNTSTATUS;
    }

    /**
     * Same two-level descent as for services, here through the ACCCUR node to its BEGIN list of
     * CardClientType.
     */
    private List<CardClientType> sourceCARDBEGINACCCURBEGIN(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        CardsType.ACCCUR aCCCUR = bEGIN.getACCCUR();
        if ( aCCCUR == null ) {
            return null;
        }
        List<CardClientType> bEGIN1 = aCCCUR.getBEGIN();
        if ( bEGIN1 == null ) {
            return null;
        }
        return bEGIN1;
    }

    /**
     * Same contract as the services helper: null in gives null out, size and order are kept, and
     * null elements are mapped to null entries.
     */
    protected List<CardClient> cardClientTypeListToCardClientList(List<CardClientType> list) {
        if ( list == null ) {
            return null;
        }

        List<CardClient> list1 = new ArrayList<CardClient>( list.size() );
        for ( CardClientType cardClientType : list ) {
            list1.add( convert( cardClientType ) );
        }

        return list1;
    }

    private StringValue sourceCARDBEGINDEPART(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue dEPART = bEGIN.getDEPART();
        if ( dEPART == null ) {
            return null;
        }
        return dEPART;
    }

    private StringValue sourceCARDBEGINPAN(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue pAN = bEGIN.getPAN();
        if ( pAN == null ) {
            return null;
        }
        return pAN;
    }

    /**
     * Ends at a single CardAccountType under ACCOUNTS.BEGIN, not a list. A null at any level means
     * the card gets no account object.
     */
    private CardAccountType sourceCARDBEGINACCOUNTSBEGIN(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        CardsType.ACCOUNTS aCCOUNTS = bEGIN.getACCOUNTS();
        if ( aCCOUNTS == null ) {
            return null;
        }
        CardAccountType bEGIN1 = aCCOUNTS.getBEGIN();
        if ( bEGIN1 == null ) {
            return null;
        }
        return bEGIN1;
    }

    /**
     * Reaches the limit list through LIMIT.BEGIN, with the same null short-circuit as the other
     * collection accessors.
     */
    private List<CardLimitType> sourceCARDBEGINLIMITBEGIN(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        CardsType.LIMIT lIMIT = bEGIN.getLIMIT();
        if ( lIMIT == null ) {
            return null;
        }
        List<CardLimitType> bEGIN1 = lIMIT.getBEGIN();
        if ( bEGIN1 == null ) {
            return null;
        }
        return bEGIN1;
    }

    /**
     * Same contract as the other list helpers, dispatching to the CardLimitType overload of
     * convert.
     */
    protected List<CardLimit> cardLimitTypeListToCardLimitList(List<CardLimitType> list) {
        if ( list == null ) {
            return null;
        }

        List<CardLimit> list1 = new ArrayList<CardLimit>( list.size() );
        for ( CardLimitType cardLimitType : list ) {
            list1.add( convert( cardLimitType ) );
        }

        return list1;
    }

    /**
     * Reads the loyalty account value, which is separate from the loyalty program read earlier,
     * from the same CARD.BEGIN node.
     */
    private StringValue sourceCARDBEGINLOYALTYACCOUNT(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue lOYALTYACCOUNT = bEGIN.getLOYALTYACCOUNT();
        if ( lOYALTYACCOUNT == null ) {
            return null;
        }
        return lOYALTYACCOUNT;
    }

    /**
     * Reads the card-level STATUS, which is distinct from AUTSTATUS and ACCOUNTSTATUS mapped
     * earlier.
     */
    private StringValue sourceCARDBEGINSTATUS(RequestClientCard.BEGIN.CARDS.BEGIN_CARDS begin_cards) {
        if ( begin_cards == null ) {
            return null;
        }
        RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD cARD = begin_cards.getCARD();
        if ( cARD == null ) {
            return null;
        }
        CardsType bEGIN = cARD.getBEGIN();
        if ( bEGIN == null ) {
            return null;
        }
        StringValue sTATUS = bEGIN.getSTATUS();
        if ( sTATUS == null ) {
            return null;
        }
        return sTATUS;
    }
}
