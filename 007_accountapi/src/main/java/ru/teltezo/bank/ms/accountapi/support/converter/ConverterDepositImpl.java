/*
 * Turns parsed deposit records (DepositType, with a nested DOG.BEGIN list of DepType entries) into
 * ClientDepositObject values, each holding a list of Deposit objects. convertInner walks the outer
 * list and calls convert(DepositType) for each entry. That method reads the scalar fields through
 * the injected mappers and hands the nested list to depTypeListToDepositList, which calls
 * convert(DepType) for each entry. A null input at any level yields null rather than an empty
 * result, so callers must expect null lists and null elements.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.ClientDepositObject;
import ru.teltezo.bank.ms.accountapi.dao.model.Deposit;
import ru.teltezo.bank.ms.accountapi.dto.parser.DepType;
import ru.teltezo.bank.ms.accountapi.dto.parser.DepositType;

@Component
public class ConverterDepositImpl extends ConverterDeposit {
    @Autowired
    private StringValueMapper stringValueMapper;
    @Autowired
    private BigDecimalValueMapper bigDecimalValueMapper;
    @Autowired
    private DateMapper dateMapper;

    /**
     * Keeps the source order and size: a null element in source is passed to convert, which
     * returns null, so the result holds a null at the same index.
     */
    @Override
    List<ClientDepositObject> convertInner(List<DepositType> source) {
        if (source == null) {
            return null;
        }

        List<ClientDepositObject> list = new ArrayList<ClientDepositObject>(source.size());
        for (DepositType depositType : source) {
            list.add(convert(depositType));
        }

        return list;
    }

    @Override
    ClientDepositObject convert(DepositType source) {
        if (source == null) {
            return null;
        }
        var clientDepositObject = new ClientDepositObject();

        // A missing DATEBEGINING wrapper gives null from asString, which stringToUTCInstant treats
        // as blank and maps to a null Instant; a present but malformed value makes the date parse
        // throw instead.
        clientDepositObject.setDateBegining(
                dateMapper.stringToUTCInstant(stringValueMapper.asString(source.getDATEBEGINING()))
        );
        clientDepositObject.setDateClose(
                dateMapper.stringToUTCInstant(stringValueMapper.asString(source.getDATECLOSE()))
        );
        clientDepositObject.setPeriodPayPrc(stringValueMapper.asString(source.getPERIODPAYPRC()));
        // Null when DOG or its BEGIN list is absent, so setDogs then receives null, not an empty
        // list.
        List<DepType> begin = sourceDOGBEGIN(source);
        clientDepositObject.setDogs(depTypeListToDepositList(begin));
        clientDepositObject.setSrokNum(stringValueMapper.asString(source.getSROKNUM()));
        clientDepositObject.setVidDepName(stringValueMapper.asString(source.getVIDDEPNAME()));
        clientDepositObject.setIdMult(stringValueMapper.asString(source.getIDMULT()));
        clientDepositObject.setCurrency(stringValueMapper.asString(source.getCURRENCY()));
        clientDepositObject.setUnitsoftime(stringValueMapper.asString(source.getUNITSOFTIME()));
        clientDepositObject.setVidDeposit(stringValueMapper.asString(source.getVIDDEPOSIT()));

        return clientDepositObject;
    }

    /**
     * PRC and SUMMA go through BigDecimalValueMapper; the other fields are unwrapped strings,
     * where a null wrapper gives a null string.
     */
    @Override
    Deposit convert(DepType source) {
        if (source == null) {
            return null;
        }
        var deposit = new Deposit();

        deposit.setAcc(stringValueMapper.asString(source.getACC()));
        deposit.setPrc(bigDecimalValueMapper.asBigDecimal(source.getPRC()));
        deposit.setCur(stringValueMapper.asString(source.getCUR()));
        deposit.setAccprc(stringValueMapper.asString(source.getACCPRC()));

        deposit.setIdDog(stringValueMapper.asString(source.getIDDOG()));
        deposit.setAccreturn(stringValueMapper.asString(source.getACCRETURN()));
        deposit.setSum(bigDecimalValueMapper.asBigDecimal(source.getSUMMA()));
        deposit.setDepart(stringValueMapper.asString(source.getDEPART()));
        deposit.setStatus(stringValueMapper.asString(source.getSTATUS()));

        return deposit;
    }

    private List<DepType> sourceDOGBEGIN(DepositType depositType) {
        if (depositType == null) {
            return null;
        }

        DepositType.DOG dog = depositType.getDOG();
        if (dog == null) {
            return null;
        }

        List<DepType> begin = dog.getBEGIN();
        if (begin == null) {
            return null;
        }
        return begin;
    }

    /**
     * Same null handling as convertInner: a null list gives null, and null entries stay null at
     * their index.
     */
    protected List<Deposit> depTypeListToDepositList(List<DepType> list) {
        if (list == null) {
            return null;
        }

        List<Deposit> deposits = new ArrayList<Deposit>(list.size());
        for (DepType depType : list) {
            deposits.add(convert(depType));
        }
        return deposits;
    }
}
