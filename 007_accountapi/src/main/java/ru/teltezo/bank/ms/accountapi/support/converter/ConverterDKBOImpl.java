/*
 * Implements the abstract mapping methods of ConverterDKBO as a Spring component. convertInner
 * loops over DcboType entries and calls convert(DcboType), which fills a ClientDkboObject field by
 * field. It then descends into add-services with their parameters, and into the DOGR and DOGN
 * contract lists, always with a list method that calls an element method. Every mapping method
 * returns null for null input, and the private path helpers return null at the first missing
 * wrapper level. As a result, an absent XML section becomes a null field, not an empty list.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AddService;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientDkboObject;
import ru.teltezo.bank.ms.accountapi.dao.model.Dog;
import ru.teltezo.bank.ms.accountapi.dao.model.ServiceParameter;
import ru.teltezo.bank.ms.accountapi.dto.parser.DcboType;
import ru.teltezo.bank.ms.accountapi.dto.parser.DogDcboType2;
import ru.teltezo.bank.ms.accountapi.dto.parser.DogType;

@Component
public class ConverterDKBOImpl extends ConverterDKBO {

    /**
     * Field-injected by Spring. Every scalar field passes through asString, so the bean must be
     * set before any convert call.
     */
    @Autowired
    private StringValueMapper stringValueMapper;

    /**
     * Used only for the two date fields, after they have been turned into strings.
     */
    @Autowired
    private DateMapper dateMapper;

    @Override
    List<ClientDkboObject> convertInner(List<DcboType> source) {
        // A null list maps to null, while an empty list maps to an empty list; callers can tell
        // "absent" from "no entries".
        if ( source == null ) {
            return null;
        }

        // Presized to the source size. A null element maps to null and stays in place, so [a,
        // null] becomes [convert(a), null].
        List<ClientDkboObject> list = new ArrayList<ClientDkboObject>( source.size() );
        for ( DcboType dcboType : source ) {
            list.add( convert( dcboType ) );
        }

        return list;
    }

    @Override
    ClientDkboObject convert(DcboType source) {
        if ( source == null ) {
            return null;
        }

        ClientDkboObject clientDkboObject = new ClientDkboObject();

        clientDkboObject.setIdDkbo( stringValueMapper.asString( source.getIDDKBO() ) );
        // The date is converted in two steps: the wrapper is read as a string, then parsed into a
        // UTC Instant by stringToUTCInstant.
        clientDkboObject.setDateBegining( dateMapper.stringToUTCInstant( stringValueMapper.asString( source.getDATEBEGINING() ) ) );
        clientDkboObject.setDkboVidDog( stringValueMapper.asString( source.getDKBOVIDDOG() ) );
        clientDkboObject.setStatusDkbo( stringValueMapper.asString( source.getSTATUSDKBO() ) );
        // The helper walks DOGR, BEGIN, DOG and BEGIN, so a missing level at any depth leaves dogR
        // null.
        List<DogType> dogRList = sourceDogRList( source );
        clientDkboObject.setDogR( dogTypeListToDogList( dogRList ) );
        clientDkboObject.setDepart( stringValueMapper.asString( source.getDEPART() ) );
        // A missing ADDSERVICES or a missing inner BEGIN both give null addServices; the list
        // converter passes null straight through.
        List<DcboType.ADDSERVICES.BEGIN> addServiceList = sourceAddServiceList( source );
        clientDkboObject.setAddServices( convertAddService( addServiceList ) );
        // Same walk as for dogR, starting from DOGN instead of DOGR.
        List<DogType> dogNList = sourceDogNList( source );
        clientDkboObject.setDogN( dogTypeListToDogList( dogNList ) );
        clientDkboObject.setSmsPay( stringValueMapper.asString( source.getSMSPAY() ) );

        return clientDkboObject;
    }

    @Override
    List<ServiceParameter> convert(List<DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS> source) {
        if ( source == null ) {
            return null;
        }

        // Each parameter maps through the element overload, so null entries stay null at their
        // positions.
        List<ServiceParameter> list = new ArrayList<ServiceParameter>( source.size() );
        for ( DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS begin_parameters : source ) {
            list.add( convert( begin_parameters ) );
        }

        return list;
    }

    @Override
    ServiceParameter convert(DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS source) {
        if ( source == null ) {
            return null;
        }

        ServiceParameter serviceParameter = new ServiceParameter();

        // Name and value are both read through asString; the parameter has no other fields.
        serviceParameter.setName( stringValueMapper.asString( source.getNAME() ) );
        serviceParameter.setValue( stringValueMapper.asString( source.getVALUE() ) );

        return serviceParameter;
    }

    @Override
    List<AddService> convertAddService(List<DcboType.ADDSERVICES.BEGIN> source) {
        if ( source == null ) {
            return null;
        }

        List<AddService> list = new ArrayList<AddService>( source.size() );
        for ( DcboType.ADDSERVICES.BEGIN begin : source ) {
            list.add( convertAddService( begin ) );
        }

        return list;
    }

    @Override
    AddService convertAddService(DcboType.ADDSERVICES.BEGIN source) {
        if ( source == null ) {
            return null;
        }

        AddService addService = new AddService();

        // A missing PARAMETERS wrapper or a missing inner list both end as null parameters.
        List<DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS> parameterList = sourceParameterList( source );
        addService.setParameters( convert( parameterList ) );
        addService.setCode( stringValueMapper.asString( source.getCODE() ) );

        return addService;
    }

    @Override
    Dog convert(DogType source) {
        if ( source == null ) {
            return null;
        }

        Dog dog = new Dog();

        dog.setAcc( stringValueMapper.asString( source.getACC() ) );
        // Same string-then-Instant conversion as dateBegining in convert(DcboType).
        dog.setDateBeg( dateMapper.stringToUTCInstant( stringValueMapper.asString( source.getDATEBEG() ) ) );
        dog.setCur( stringValueMapper.asString( source.getCUR() ) );
        dog.setViddeposit( stringValueMapper.asString( source.getVIDDEPOSIT() ) );
        dog.setIdDog( stringValueMapper.asString( source.getIDDOG() ) );
        dog.setDepart( stringValueMapper.asString( source.getDEPART() ) );
        dog.setStatus( stringValueMapper.asString( source.getSTATUS() ) );

        return dog;
    }

    /**
     * Resolves DOGR.BEGIN.DOG.BEGIN one getter at a time and stops with null at the first missing
     * level. For example, DOGR present with no BEGIN yields null, not an exception.
     */
    private List<DogType> sourceDogRList(DcboType dcboType) {
        if ( dcboType == null ) {
            return null;
        }
        DcboType.DOGR dOGR = dcboType.getDOGR();
        if ( dOGR == null ) {
            return null;
        }
        DogDcboType2 begin = dOGR.getBEGIN();
        if ( begin == null ) {
            return null;
        }
        DogDcboType2.DOG dOG = begin.getDOG();
        if ( dOG == null ) {
            return null;
        }
        List<DogType> dogRItems = dOG.getBEGIN();
        if ( dogRItems == null ) {
            return null;
        }
        return dogRItems;
    }

    /**
     * Shared by dogR and dogN. Each DogType goes through convert(DogType), and a null list stays
     * null.
     */
    protected List<Dog> dogTypeListToDogList(List<DogType> list) {
        if ( list == null ) {
            return null;
        }

        List<Dog> list1 = new ArrayList<Dog>( list.size() );
        for ( DogType dogType : list ) {
            list1.add( convert( dogType ) );
        }

        return list1;
    }

    /**
     * Resolves ADDSERVICES.BEGIN, returning null when the wrapper or its list is absent.
     */
    private List<DcboType.ADDSERVICES.BEGIN> sourceAddServiceList(DcboType dcboType) {
        if ( dcboType == null ) {
            return null;
        }
        DcboType.ADDSERVICES aDDSERVICES = dcboType.getADDSERVICES();
        if ( aDDSERVICES == null ) {
            return null;
        }
        List<DcboType.ADDSERVICES.BEGIN> addServiceItems = aDDSERVICES.getBEGIN();
        if ( addServiceItems == null ) {
            return null;
        }
        return addServiceItems;
    }

    /**
     * Mirror of sourceDogRList, rooted at DOGN, so both contract lists handle missing levels the
     * same way.
     */
    private List<DogType> sourceDogNList(DcboType dcboType) {
        if ( dcboType == null ) {
            return null;
        }
        DcboType.DOGN dOGN = dcboType.getDOGN();
        if ( dOGN == null ) {
            return null;
        }
        DogDcboType2 begin = dOGN.getBEGIN();
        if ( begin == null ) {
            return null;
        }
        DogDcboType2.DOG dOG = begin.getDOG();
        if ( dOG == null ) {
            return null;
        }
        List<DogType> dogNItems = dOG.getBEGIN();
        if ( dogNItems == null ) {
            return null;
        }
        return dogNItems;
    }

    /**
     * Resolves PARAMETERS.BEGIN for one add-service entry, with the same stop-at-first-null rule.
     */
    private List<DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS> sourceParameterList(DcboType.ADDSERVICES.BEGIN begin) {
        if ( begin == null ) {
            return null;
        }
        DcboType.ADDSERVICES.BEGIN.PARAMETERS pARAMETERS = begin.getPARAMETERS();
        if ( pARAMETERS == null ) {
            return null;
        }
        List<DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS> parameterItems = pARAMETERS.getBEGIN();
        if ( parameterItems == null ) {
            return null;
        }
        return parameterItems;
    }
}
