/*
 * Turns a parsed client-products request into an AllClientDkbo model. The outer convert reads the
 * client id from BEGIN.IDCLIENT, keeps the caller's msgId and passes the DKBO.BEGIN list to
 * convertInner. Each DcboType becomes a ClientDkboObject through @Mapping rules, whose dotted
 * source paths skip the nested BEGIN and DOG wrapper levels. Add-services, their parameters and
 * the DOGN and DOGR contract lists each have a list method and an element method that call one
 * another. Wrapped values and dates are converted by the StringValueMapper and DateMapper classes
 * named in uses.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

import ru.teltezo.bank.ms.accountapi.dao.model.AddService;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDkbo;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientDkboObject;
import ru.teltezo.bank.ms.accountapi.dao.model.Dog;
import ru.teltezo.bank.ms.accountapi.dao.model.ServiceParameter;
import ru.teltezo.bank.ms.accountapi.dto.parser.DcboType;
import ru.teltezo.bank.ms.accountapi.dto.parser.DogType;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientProducts;

@Mapper(componentModel = "spring", uses = {StringValueMapper.class, BigDecimalValueMapper.class, DateMapper.class})
public abstract class ConverterDKBO implements ConverterXML<RequestClientProducts, AllClientDkbo> {

    // Only the nested list is mapped by generated code; the client id and the caller's msgId are
    // set here, outside the mapping.
    @Override
    public AllClientDkbo convert(RequestClientProducts source, String msgId) {

        // The getter chain has no null checks, so source, its BEGIN, IDCLIENT and DKBO must all be
        // non-null or this call throws NullPointerException.
        return new AllClientDkbo(
                source.getBEGIN().getIDCLIENT().getValue(), msgId,
                convertInner(source.getBEGIN().getDKBO().getBEGIN()));
    }

    // Maps the list element by element through convert(DcboType), so the result keeps the source
    // order.
    abstract List<ClientDkboObject> convertInner(List<DcboType> source);

    @Mappings({
            // A dotted path reads through each wrapper in turn, so DOGN.BEGIN.DOG.BEGIN takes four
            // getters to reach the DogType list. The field is null if any level is missing.
            @Mapping(source = "ADDSERVICES.BEGIN", target = "addServices"),
            @Mapping(source = "DEPART", target = "depart"),
            @Mapping(source = "DATEBEGINING", target = "dateBegining"),
            @Mapping(source = "DKBOVIDDOG", target = "dkboVidDog"),
            @Mapping(source = "DOGN.BEGIN.DOG.BEGIN", target = "dogN"),
            @Mapping(source = "DOGR.BEGIN.DOG.BEGIN", target = "dogR"),
            @Mapping(source = "IDDKBO", target = "idDkbo"),
            @Mapping(source = "SMSPAY", target = "smsPay"),
            @Mapping(source = "STATUSDKBO", target = "statusDkbo")
    })
    abstract ClientDkboObject convert(DcboType source);

    // List overload for service parameters, which the PARAMETERS.BEGIN rule for AddService below
    // relies on.
    abstract List<ServiceParameter> convert(
            List<DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS> source);

    @Mappings({
            @Mapping(source = "NAME", target = "name"),
            @Mapping(source = "VALUE", target = "value")
    })
    abstract ServiceParameter convert(
            DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS source);

    // List overload that the ADDSERVICES.BEGIN rule for addServices relies on. It shares its name
    // with the element method and differs only in parameter type.
    abstract  List<AddService> convertAddService(List<DcboType.ADDSERVICES.BEGIN> source);

    @Mappings({
            @Mapping(source = "CODE", target = "code"),
            @Mapping(source = "PARAMETERS.BEGIN", target = "parameters")
    })
    abstract AddService convertAddService(DcboType.ADDSERVICES.BEGIN source);

    // One element rule serves both dogN and dogR, because both paths end in a list of DogType.
    @Mappings({
            @Mapping(source = "DEPART", target = "depart"),
            @Mapping(source = "STATUS", target = "status"),
            @Mapping(source = "IDDOG", target = "idDog"),
            @Mapping(source = "ACC", target = "acc"),
            @Mapping(source = "CUR", target = "cur"),
            @Mapping(source = "VIDDEPOSIT", target = "viddeposit"),
            @Mapping(source = "DATEBEG", target = "dateBeg")
    })
    abstract Dog convert(DogType source);
}
