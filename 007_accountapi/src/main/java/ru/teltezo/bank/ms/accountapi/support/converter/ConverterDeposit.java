/*
 * Maps a parsed client products request to the AllClientDeposit model through MapStruct, which
 * implements the abstract methods and registers the result as a Spring bean. convertInner maps
 * each deposit type through convert(DepositType), whose DOG.BEGIN list is mapped element by
 * element through convert(DepType).
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDeposit;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientDepositObject;
import ru.teltezo.bank.ms.accountapi.dao.model.Deposit;
import ru.teltezo.bank.ms.accountapi.dto.parser.DepType;
import ru.teltezo.bank.ms.accountapi.dto.parser.DepositType;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientProducts;

@Mapper( componentModel = "spring",
        uses = {
                StringValueMapper.class,
                BigDecimalValueMapper.class,
                DateMapper.class
        })
public abstract class ConverterDeposit implements ConverterXML<RequestClientProducts, AllClientDeposit> {

    // The chain from getBEGIN() through getIDCLIENT() and getDEPOSITS() is not null-checked, so a
    // missing element throws NullPointerException.
    @Override
    public AllClientDeposit convert( RequestClientProducts source, String msgId ) {
        return new AllClientDeposit( source.getBEGIN().getIDCLIENT().getValue(),
                msgId,
                convertInner( source.getBEGIN().getDEPOSITS().getBEGIN() ) );
    }

    /**
     * Преобразование списка данных
     * @param source Список с данными
     * @return Список параметров целевой структуры
     */
    @SuppressWarnings( {"CheckStyle"} )
    abstract List<ClientDepositObject> convertInner( final List<DepositType> source );

    @SuppressWarnings( {"CheckStyle"} )
    @Mappings({
            // Source names are the upper-case properties of the parsed type; DOG.BEGIN reads a
            // nested property.
            @Mapping( source = "CURRENCY", target = "currency" ),
            @Mapping( source = "DATEBEGINING", target = "dateBegining" ),
            @Mapping( source = "DATECLOSE", target = "dateClose" ),
            @Mapping( source = "DOG.BEGIN", target = "dogs" ),
            @Mapping( source = "IDMULT", target = "idMult" ),
            @Mapping( source = "PERIODPAYPRC", target = "periodPayPrc" ),
            @Mapping( source = "SROKNUM", target = "srokNum" ),
            @Mapping( source = "UNITSOFTIME", target = "unitsoftime" ),
            @Mapping( source = "VIDDEPNAME", target = "vidDepName" ),
            @Mapping( source = "VIDDEPOSIT", target = "vidDeposit" )
    })
    abstract ClientDepositObject convert(final DepositType source);

    @SuppressWarnings( "CheckStyle" )
    @Mappings({
            // SUMMA is the only renamed field; the rest differ only in case.
            @Mapping( source = "CUR", target = "cur" ),
            @Mapping( source = "ACC", target = "acc" ),
            @Mapping( source = "DEPART", target = "depart" ),
            @Mapping( source = "ACCPRC", target = "accprc" ),
            @Mapping( source = "ACCRETURN", target = "accreturn" ),
            @Mapping( source = "IDDOG", target = "idDog" ),
            @Mapping( source = "PRC", target = "prc" ),
            @Mapping( source = "STATUS", target = "status" ),
            @Mapping( source = "SUMMA", target = "sum" )
    })
    abstract Deposit convert(final DepType source);
}
