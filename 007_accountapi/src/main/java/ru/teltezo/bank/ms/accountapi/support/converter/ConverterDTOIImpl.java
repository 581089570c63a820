/*
 * Converts client product models into their matching DTO classes, building a new DTO tree for each
 * call. Five public convert overloads serve as entry points: four for the per-client credit,
 * deposit, card and DKBO aggregates, and one for a single DKBO object. Each copies its scalar
 * fields and hands its list fields to protected list helpers. Each list helper walks its list in
 * order and calls a single-object helper, which may call further list helpers, so conversion
 * descends the nested structure depth-first. Null passes through at every level: a null object or
 * list yields null, not an empty DTO.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AddService;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCard;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCredit;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDeposit;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDkbo;
import ru.teltezo.bank.ms.accountapi.dao.model.CardAccount;
import ru.teltezo.bank.ms.accountapi.dao.model.CardClient;
import ru.teltezo.bank.ms.accountapi.dao.model.CardLimit;
import ru.teltezo.bank.ms.accountapi.dao.model.CardService;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientCardObject;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientCreditObject;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientDepositObject;
import ru.teltezo.bank.ms.accountapi.dao.model.ClientDkboObject;
import ru.teltezo.bank.ms.accountapi.dao.model.Deposit;
import ru.teltezo.bank.ms.accountapi.dao.model.Dog;
import ru.teltezo.bank.ms.accountapi.dao.model.ServiceParameter;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AddServiceDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientCardDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientDepositDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientDkboDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.CardAccountDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.CardClientDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.CardLimitDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.CardServiceDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.ClientCardObjectDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.ClientCreditObjectDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.ClientDepositObjectDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.ClientDkboObjectDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.DepositDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.DogDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.ServiceParameterDTO;

/**
 * Registered as a Spring component; the class has no fields, so each call's result depends only on
 * its argument.
 */
@Component
public class ConverterDTOIImpl implements ConverterDTOI {

    /**
     * Builds the credit aggregate DTO: the client id is copied as is and the credit list is
     * rebuilt element by element, so the result holds a new list rather than the source's.
     */
    @Override
    public AllClientCreditDTO convert( AllClientCredit source ) {
        // A null source returns null rather than an empty DTO, so callers must handle a null
        // result; every converter in this class follows the same rule.
        if ( source == null ) {
            return null;
        }

        AllClientCreditDTO allClientCreditDTO = new AllClientCreditDTO();

        allClientCreditDTO.setClientId( source.getClientId() );
        // A null credit list stays null in the DTO, while an empty list becomes a new empty list.
        allClientCreditDTO.setAllCredit( clientCreditObjectListToClientCreditObjectDTOList( source.getAllCredit() ) );

        return allClientCreditDTO;
    }

    /**
     * Same shape as the credit conversion, but each deposit product in the list also carries a
     * nested dogs list that is converted in turn.
     */
    @Override
    public AllClientDepositDTO convert( AllClientDeposit source ) {
        if ( source == null ) {
            return null;
        }

        AllClientDepositDTO allClientDepositDTO = new AllClientDepositDTO();

        allClientDepositDTO.setClientId( source.getClientId() );
        allClientDepositDTO.setAllDeposit( clientDepositObjectListToClientDepositObjectDTOList( source.getAllDeposit() ) );

        return allClientDepositDTO;
    }

    /**
     * Card aggregate conversion; unlike the other aggregates it also carries the clientIBSOId
     * value beside the client id.
     */
    @Override
    public AllClientCardDTO convert( AllClientCard source ) {
        if ( source == null ) {
            return null;
        }

        AllClientCardDTO allClientCardDTO = new AllClientCardDTO();

        allClientCardDTO.setClientId( source.getClientId() );
        allClientCardDTO.setClientIBSOId( source.getClientIBSOId() );
        // Each card is converted together with its services, limits, account and acccurs, so a
        // single bad limit sum deep in the list can make this whole call throw.
        allClientCardDTO.setAllCard( clientCardObjectListToClientCardObjectDTOList( source.getAllCard() ) );

        return allClientCardDTO;
    }

    /**
     * DKBO aggregate conversion; its list helper calls back into the public
     * convert(ClientDkboObject) below, so both entry points produce the same DKBO objects.
     */
    @Override
    public AllClientDkboDTO convert( AllClientDkbo source ) {
        if ( source == null ) {
            return null;
        }

        AllClientDkboDTO allClientDkboDTO = new AllClientDkboDTO();

        allClientDkboDTO.setClientId( source.getClientId() );
        allClientDkboDTO.setAllDkbo( clientDkboObjectListToClientDkboObjectDTOList( source.getAllDkbo() ) );

        return allClientDkboDTO;
    }

    /**
     * Converts one DKBO object; besides being an entry point, it is reused by
     * clientDkboObjectListToClientDkboObjectDTOList for every element.
     */
    @Override
    public ClientDkboObjectDTO convert( ClientDkboObject source ) {
        if ( source == null ) {
            return null;
        }

        ClientDkboObjectDTO clientDkboObjectDTO = new ClientDkboObjectDTO();

        // Getter and setter names differ here (getDogR to setDogDTOR, getAddServices to
        // setAddServiceDTOS), so renaming either side must keep this pairing.
        clientDkboObjectDTO.setDogDTOR( dogListToDogDTOList( source.getDogR() ) );
        clientDkboObjectDTO.setAddServiceDTOS( addServiceListToAddServiceDTOList( source.getAddServices() ) );
        // The R and N lists go through the same helper but into separate new lists, so a Dog
        // present in both yields two distinct DogDTO instances.
        clientDkboObjectDTO.setDogDTON( dogListToDogDTOList( source.getDogN() ) );
        clientDkboObjectDTO.setIdDkbo( source.getIdDkbo() );
        clientDkboObjectDTO.setDateBegining( source.getDateBegining() );
        clientDkboObjectDTO.setDkboVidDog( source.getDkboVidDog() );
        clientDkboObjectDTO.setStatusDkbo( source.getStatusDkbo() );
        clientDkboObjectDTO.setSmsPay( source.getSmsPay() );
        clientDkboObjectDTO.setDepart( source.getDepart() );

        return clientDkboObjectDTO;
    }

    /**
     * Copies the eleven credit fields one to one with no type change, assigning each value as the
     * getter returns it.
     */
    protected ClientCreditObjectDTO clientCreditObjectToClientCreditObjectDTO( ClientCreditObject clientCreditObject ) {
        if ( clientCreditObject == null ) {
            return null;
        }

        ClientCreditObjectDTO clientCreditObjectDTO = new ClientCreditObjectDTO();

        clientCreditObjectDTO.setIdClient( clientCreditObject.getIdClient() );
        clientCreditObjectDTO.setIdDog( clientCreditObject.getIdDog() );
        clientCreditObjectDTO.setNumDog( clientCreditObject.getNumDog() );
        clientCreditObjectDTO.setKindCred( clientCreditObject.getKindCred() );
        clientCreditObjectDTO.setNameCred( clientCreditObject.getNameCred() );
        clientCreditObjectDTO.setDateBegin( clientCreditObject.getDateBegin() );
        clientCreditObjectDTO.setDateEnding( clientCreditObject.getDateEnding() );
        clientCreditObjectDTO.setSumDog( clientCreditObject.getSumDog() );
        clientCreditObjectDTO.setRate( clientCreditObject.getRate() );
        clientCreditObjectDTO.setAccNum( clientCreditObject.getAccNum() );
        clientCreditObjectDTO.setStatus( clientCreditObject.getStatus() );

        return clientCreditObjectDTO;
    }

    /**
     * Pattern shared by every list helper: a null list gives null, otherwise a new ArrayList is
     * filled in source order. For a source [a, null, b] the result is [dto(a), null, dto(b)],
     * because the element helper maps null to null; duplicates are converted separately and both
     * kept.
     */
    protected List<ClientCreditObjectDTO> clientCreditObjectListToClientCreditObjectDTOList(
            List<ClientCreditObject> list ) {
        if ( list == null ) {
            return null;
        }

        // Presizing to list.size() only avoids regrowth while filling; the returned list stays
        // growable.
        List<ClientCreditObjectDTO> list1 = new ArrayList<ClientCreditObjectDTO>( list.size() );
        for ( ClientCreditObject clientCreditObject : list ) {
            list1.add( clientCreditObjectToClientCreditObjectDTO( clientCreditObject ) );
        }

        return list1;
    }

    /**
     * Copies deposit fields one to one except prc, which is stored in its string form.
     */
    protected DepositDTO depositToDepositDTO( Deposit deposit ) {
        if ( deposit == null ) {
            return null;
        }

        DepositDTO depositDTO = new DepositDTO();

        depositDTO.setIdDog( deposit.getIdDog() );
        depositDTO.setDepart( deposit.getDepart() );
        depositDTO.setAcc( deposit.getAcc() );
        depositDTO.setCur( deposit.getCur() );
        depositDTO.setSum( deposit.getSum() );
        depositDTO.setAccprc( deposit.getAccprc() );
        // prc is converted only when present, since calling toString on null would throw; when
        // null, the DTO keeps the prc its constructor set. A prc whose toString gives "7.5" is
        // stored as the string "7.5".
        if ( deposit.getPrc() != null ) {
            depositDTO.setPrc( deposit.getPrc().toString() );
        }
        depositDTO.setStatus( deposit.getStatus() );
        depositDTO.setAccreturn( deposit.getAccreturn() );

        return depositDTO;
    }

    protected List<DepositDTO> depositListToDepositDTOList( List<Deposit> list ) {
        if ( list == null ) {
            return null;
        }

        List<DepositDTO> list1 = new ArrayList<DepositDTO>( list.size() );
        for ( Deposit deposit : list ) {
            list1.add( depositToDepositDTO( deposit ) );
        }

        return list1;
    }

    /**
     * Copies the deposit product fields and converts its nested dogs list.
     */
    protected ClientDepositObjectDTO clientDepositObjectToClientDepositObjectDTO(
            ClientDepositObject clientDepositObject ) {
        if ( clientDepositObject == null ) {
            return null;
        }

        ClientDepositObjectDTO clientDepositObjectDTO = new ClientDepositObjectDTO();

        clientDepositObjectDTO.setVidDeposit( clientDepositObject.getVidDeposit() );
        clientDepositObjectDTO.setVidDepName( clientDepositObject.getVidDepName() );
        clientDepositObjectDTO.setDateBegining( clientDepositObject.getDateBegining() );
        clientDepositObjectDTO.setDateClose( clientDepositObject.getDateClose() );
        clientDepositObjectDTO.setIdMult( clientDepositObject.getIdMult() );
        clientDepositObjectDTO.setCurrency( clientDepositObject.getCurrency() );
        clientDepositObjectDTO.setSrokNum( clientDepositObject.getSrokNum() );
        clientDepositObjectDTO.setUnitsoftime( clientDepositObject.getUnitsoftime() );
        clientDepositObjectDTO.setPeriodPayPrc( clientDepositObject.getPeriodPayPrc() );
        // The dogs list holds Deposit models, not Dog models, so each element goes through
        // depositToDepositDTO and gets the prc string conversion.
        clientDepositObjectDTO.setDogs( depositListToDepositDTOList( clientDepositObject.getDogs() ) );

        return clientDepositObjectDTO;
    }

    protected List<ClientDepositObjectDTO> clientDepositObjectListToClientDepositObjectDTOList(
            List<ClientDepositObject> list ) {
        if ( list == null ) {
            return null;
        }

        List<ClientDepositObjectDTO> list1 = new ArrayList<ClientDepositObjectDTO>( list.size() );
        for ( ClientDepositObject clientDepositObject : list ) {
            list1.add( clientDepositObjectToClientDepositObjectDTO( clientDepositObject ) );
        }

        return list1;
    }

    /**
     * Copies servicecode, serviceon and serviceinfo unchanged.
     */
    protected CardServiceDTO cardServiceToCardServiceDTO( CardService cardService ) {
        if ( cardService == null ) {
            return null;
        }

        CardServiceDTO cardServiceDTO = new CardServiceDTO();

        cardServiceDTO.setServicecode( cardService.getServicecode() );
        cardServiceDTO.setServiceon( cardService.getServiceon() );
        cardServiceDTO.setServiceinfo( cardService.getServiceinfo() );

        return cardServiceDTO;
    }

    protected List<CardServiceDTO> cardServiceListToCardServiceDTOList( List<CardService> list ) {
        if ( list == null ) {
            return null;
        }

        List<CardServiceDTO> list1 = new ArrayList<CardServiceDTO>( list.size() );
        for ( CardService cardService : list ) {
            list1.add( cardServiceToCardServiceDTO( cardService ) );
        }

        return list1;
    }

    /**
     * Converts a card limit, turning the sum into a BigDecimal while type is copied unchanged.
     */
    protected CardLimitDTO cardLimitToCardLimitDTO( CardLimit cardLimit ) {
        if ( cardLimit == null ) {
            return null;
        }

        CardLimitDTO cardLimitDTO = new CardLimitDTO();

        // A null sum leaves the DTO sum unset instead of passing null to the BigDecimal
        // constructor, which would throw.
        if ( cardLimit.getSum() != null ) {
            // The BigDecimal keeps the scale of its input: a string "150.00" gives 150.00 with
            // scale 2, while a non-numeric string makes the constructor throw
            // NumberFormatException and aborts the whole conversion.
            cardLimitDTO.setSum( new BigDecimal( cardLimit.getSum() ) );
        }
        cardLimitDTO.setType( cardLimit.getType() );

        return cardLimitDTO;
    }

    protected List<CardLimitDTO> cardLimitListToCardLimitDTOList( List<CardLimit> list ) {
        if ( list == null ) {
            return null;
        }

        List<CardLimitDTO> list1 = new ArrayList<CardLimitDTO>( list.size() );
        for ( CardLimit cardLimit : list ) {
            list1.add( cardLimitToCardLimitDTO( cardLimit ) );
        }

        return list1;
    }

    /**
     * The card account is one nested object, not a list; its three currency account values are
     * copied unchanged, and a null account yields a null DTO account.
     */
    protected CardAccountDTO cardAccountToCardAccountDTO( CardAccount cardAccount ) {
        if ( cardAccount == null ) {
            return null;
        }

        CardAccountDTO cardAccountDTO = new CardAccountDTO();

        cardAccountDTO.setAccrub( cardAccount.getAccrub() );
        cardAccountDTO.setAccusd( cardAccount.getAccusd() );
        cardAccountDTO.setAcceur( cardAccount.getAcceur() );

        return cardAccountDTO;
    }

    /**
     * Copies one acc and cur pair; used for each entry of a card's acccurs list.
     */
    protected CardClientDTO cardClientToCardClientDTO( CardClient cardClient ) {
        if ( cardClient == null ) {
            return null;
        }

        CardClientDTO cardClientDTO = new CardClientDTO();

        cardClientDTO.setAcc( cardClient.getAcc() );
        cardClientDTO.setCur( cardClient.getCur() );

        return cardClientDTO;
    }

    protected List<CardClientDTO> cardClientListToCardClientDTOList( List<CardClient> list ) {
        if ( list == null ) {
            return null;
        }

        List<CardClientDTO> list1 = new ArrayList<CardClientDTO>( list.size() );
        for ( CardClient cardClient : list ) {
            list1.add( cardClientToCardClientDTO( cardClient ) );
        }

        return list1;
    }

    /**
     * Converts one card by copying its scalar fields and delegating four nested values to the
     * helpers above.
     */
    protected ClientCardObjectDTO clientCardObjectToClientCardObjectDTO( ClientCardObject clientCardObject ) {
        if ( clientCardObject == null ) {
            return null;
        }

        ClientCardObjectDTO clientCardObjectDTO = new ClientCardObjectDTO();

        clientCardObjectDTO.setFilial( clientCardObject.getFilial() );
        clientCardObjectDTO.setDepart( clientCardObject.getDepart() );
        clientCardObjectDTO.setPan( clientCardObject.getPan() );
        clientCardObjectDTO.setExpiredDate( clientCardObject.getExpiredDate() );
        clientCardObjectDTO.setCardholder( clientCardObject.getCardholder() );
        clientCardObjectDTO.setCardholderInt( clientCardObject.getCardholderInt() );
        clientCardObjectDTO.setCardType( clientCardObject.getCardType() );
        clientCardObjectDTO.setLoyaltyProgram( clientCardObject.getLoyaltyProgram() );
        clientCardObjectDTO.setLoyaltyAccount( clientCardObject.getLoyaltyAccount() );
        // Services, limits and acccurs each become new lists, while account is converted as a
        // single object; each stays null in the result when null in the source.
        clientCardObjectDTO.setServices( cardServiceListToCardServiceDTOList( clientCardObject.getServices() ) );
        clientCardObjectDTO.setLimits( cardLimitListToCardLimitDTOList( clientCardObject.getLimits() ) );
        clientCardObjectDTO.setAccount( cardAccountToCardAccountDTO( clientCardObject.getAccount() ) );
        clientCardObjectDTO.setAcccurs( cardClientListToCardClientDTOList( clientCardObject.getAcccurs() ) );
        clientCardObjectDTO.setStatus( clientCardObject.getStatus() );
        clientCardObjectDTO.setAutStatus( clientCardObject.getAutStatus() );
        clientCardObjectDTO.setAccountStatus( clientCardObject.getAccountStatus() );
        clientCardObjectDTO.setGenCard( clientCardObject.getGenCard() );

        return clientCardObjectDTO;
    }

    /**
     * Every card pulls in four nested conversions, so the work grows with the number of cards
     * times their services, limits and currency accounts.
     */
    protected List<ClientCardObjectDTO> clientCardObjectListToClientCardObjectDTOList( List<ClientCardObject> list ) {
        if ( list == null ) {
            return null;
        }

        List<ClientCardObjectDTO> list1 = new ArrayList<ClientCardObjectDTO>( list.size() );
        for ( ClientCardObject clientCardObject : list ) {
            list1.add( clientCardObjectToClientCardObjectDTO( clientCardObject ) );
        }

        return list1;
    }

    /**
     * Unlike the other list helpers, this one calls the public convert(ClientDkboObject), chosen
     * by overload on the element type, so a change to that method also changes DKBO objects inside
     * aggregates.
     */
    protected List<ClientDkboObjectDTO> clientDkboObjectListToClientDkboObjectDTOList( List<ClientDkboObject> list ) {
        if ( list == null ) {
            return null;
        }

        List<ClientDkboObjectDTO> list1 = new ArrayList<ClientDkboObjectDTO>( list.size() );
        for ( ClientDkboObject clientDkboObject : list ) {
            list1.add( convert( clientDkboObject ) );
        }

        return list1;
    }

    /**
     * Copies the seven dog fields unchanged; used for both the R and N lists of a DKBO object.
     */
    protected DogDTO dogToDogDTO( Dog dog ) {
        if ( dog == null ) {
            return null;
        }

        DogDTO dogDTO = new DogDTO();

        dogDTO.setIdDog( dog.getIdDog() );
        dogDTO.setDepart( dog.getDepart() );
        dogDTO.setDateBeg( dog.getDateBeg() );
        dogDTO.setAcc( dog.getAcc() );
        dogDTO.setCur( dog.getCur() );
        dogDTO.setViddeposit( dog.getViddeposit() );
        dogDTO.setStatus( dog.getStatus() );

        return dogDTO;
    }

    protected List<DogDTO> dogListToDogDTOList( List<Dog> list ) {
        if ( list == null ) {
            return null;
        }

        List<DogDTO> list1 = new ArrayList<DogDTO>( list.size() );
        for ( Dog dog : list ) {
            list1.add( dogToDogDTO( dog ) );
        }

        return list1;
    }

    /**
     * Copies a name and value pair unchanged.
     */
    protected ServiceParameterDTO serviceParameterToServiceParameterDTO( ServiceParameter serviceParameter ) {
        if ( serviceParameter == null ) {
            return null;
        }

        ServiceParameterDTO serviceParameterDTO = new ServiceParameterDTO();

        serviceParameterDTO.setName( serviceParameter.getName() );
        serviceParameterDTO.setValue( serviceParameter.getValue() );

        return serviceParameterDTO;
    }

    protected List<ServiceParameterDTO> serviceParameterListToServiceParameterDTOList(
            List<ServiceParameter> list ) {
        if ( list == null ) {
            return null;
        }

        List<ServiceParameterDTO> list1 = new ArrayList<ServiceParameterDTO>( list.size() );
        for ( ServiceParameter serviceParameter : list ) {
            list1.add( serviceParameterToServiceParameterDTO( serviceParameter ) );
        }

        return list1;
    }

    /**
     * Copies the service code and converts its parameter list; a null parameter list stays null.
     */
    protected AddServiceDTO addServiceToAddServiceDTO( AddService addService ) {
        if ( addService == null ) {
            return null;
        }

        AddServiceDTO addServiceDTO = new AddServiceDTO();

        addServiceDTO.setCode( addService.getCode() );
        addServiceDTO.setParameters( serviceParameterListToServiceParameterDTOList( addService.getParameters() ) );

        return addServiceDTO;
    }

    protected List<AddServiceDTO> addServiceListToAddServiceDTOList( List<AddService> list ) {
        if ( list == null ) {
            return null;
        }

        List<AddServiceDTO> list1 = new ArrayList<AddServiceDTO>( list.size() );
        for ( AddService addService : list ) {
            list1.add( addServiceToAddServiceDTO( addService ) );
        }

        return list1;
    }
}
