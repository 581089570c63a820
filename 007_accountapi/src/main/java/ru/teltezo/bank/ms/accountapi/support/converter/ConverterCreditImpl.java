/*
 * Implements convertInner property by property. Text fields go through stringValueMapper, amounts
 * through bigDecimalValueMapper, and the two dates are first read as text and then turned into
 * Instants by dateMapper.stringToUTCInstant. A null block returns null, which
 * ConverterCredit.convert then dereferences, so callers must supply BEGIN.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.ClientCreditObject;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestCreditDogInfo;

@Component
public class ConverterCreditImpl extends ConverterCredit {

    /**
     * All three mappers must be injected before the first conversion; each one is used on every
     * call.
     */
    @Autowired
    private StringValueMapper stringValueMapper;

    @Autowired
    private BigDecimalValueMapper bigDecimalValueMapper;

    @Autowired
    private DateMapper dateMapper;

    @Override
    ClientCreditObject convertInner(RequestCreditDogInfo.BEGIN begin) {
        if ( begin == null ) {
            return null;
        }

        ClientCreditObject clientCreditObject = new ClientCreditObject();

        // The dates are converted in two steps: StringValue to String, then String to Instant.
        // Whatever asString returns for an absent date is passed straight to stringToUTCInstant.
        clientCreditObject.setDateBegin(
                dateMapper.stringToUTCInstant( stringValueMapper.asString( begin.getDATEBEGIN() ) )
        );
        clientCreditObject.setKindCred( stringValueMapper.asString( begin.getKINDCRED() ) );
        // SUMDOG, and RATE below, are kept as BigDecimal rather than text, unlike the card limit
        // sums.
        clientCreditObject.setSumDog( bigDecimalValueMapper.asBigDecimal( begin.getSUMDOG() ) );
        clientCreditObject.setAccNum( stringValueMapper.asString( begin.getACCNUM() ) );
        clientCreditObject.setDateEnding(
                dateMapper.stringToUTCInstant( stringValueMapper.asString( begin.getDATEENDING() ) )
        );
        clientCreditObject.setIdClient( stringValueMapper.asString( begin.getIDCLIENT() ) );
        clientCreditObject.setNameCred( stringValueMapper.asString( begin.getNAMECRED() ) );
        clientCreditObject.setRate( bigDecimalValueMapper.asBigDecimal( begin.getRATE() ) );
        // idDog is the key ConverterCredit.convert uses to replace or add a credit in the client's
        // collection.
        clientCreditObject.setIdDog( stringValueMapper.asString( begin.getIDDOG() ) );
        clientCreditObject.setNumDog( stringValueMapper.asString( begin.getNUMDOG() ) );
        clientCreditObject.setStatus( stringValueMapper.asString( begin.getSTATUS() ) );

        return clientCreditObject;
    }
}
