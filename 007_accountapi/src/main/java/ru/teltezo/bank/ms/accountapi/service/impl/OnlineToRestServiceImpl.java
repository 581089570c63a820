/*
 * Serves client account queries by two routes. Balance, debt and credit requests go straight to
 * RestService, and its result is wrapped in a ResponseDTO. The per-client lookups of credits,
 * cards, deposits and Dkbo records first validate the client id. They then read that client's
 * stored aggregate from its repository, convert it with ConverterDTOI and wrap it. The products
 * call joins all four aggregates into one DTO. The per-client methods let a ValidateException pass
 * unchanged, and every other exception, in all methods, becomes an internal error built by
 * ExceptionBuilder.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCard;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCredit;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDeposit;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDkbo;
import ru.teltezo.bank.ms.accountapi.dao.repository.AllClientCardRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.AllClientCreditRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.AllClientDepositRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.AllClientDkboRepository;
import ru.teltezo.bank.ms.accountapi.rest.dto.common.RequestDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.common.ResponseDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestBalanceDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestDebtDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseBalanceDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseDebtDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientCardDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientDepositDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientDkboDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientProductDTO;
import ru.teltezo.bank.ms.accountapi.service.OnlineToRestServiceI;
import ru.teltezo.bank.ms.accountapi.service.RestService;
import ru.teltezo.bank.ms.accountapi.support.converter.ConverterDTOI;

@Service
public class OnlineToRestServiceImpl implements OnlineToRestServiceI {
    @Autowired
    private RestService restService;
    @Autowired
    private ExceptionBuilder exceptionBuilder;
    /**
     * Injected as the concrete class rather than an interface; its validate call runs first in
     * every per-client method below.
     */
    @Autowired
    private ValidateServiceImpl validateService;
    @Autowired
    private AllClientCreditRepository creditRepository;
    @Autowired
    private AllClientCardRepository cardRepository;
    @Autowired
    private AllClientDepositRepository depositRepository;
    @Autowired
    private AllClientDkboRepository dkboRepository;

    /**
     * Turns each stored aggregate entity into its queue DTO; the products method also uses it,
     * then keeps only the list part of each result.
     */
    @Autowired
    private ConverterDTOI converterDTO;

    @Override
    public ResponseDTO<List<ResponseBalanceDTO>> getBalanceList(List<RequestBalanceDTO> requestList) {
        // Any exception from the remote call, whatever its type, is wrapped as an internal error,
        // because this method has no separate ValidateException branch.
        try {
            ResponseDTO<List<ResponseBalanceDTO>> response = new ResponseDTO<>();
            response.setContent(restService.getBalanceList(requestList));
            return response;
        } catch (Exception e) {
            throw exceptionBuilder.buildInternalError(e);
        }
    }

    /**
     * Same pattern as getBalanceList: delegate to RestService, set the content, and turn any
     * failure into an internal error.
     */
    @Override
    public ResponseDTO<ResponseDebtDTO> getDebt(RequestDebtDTO request) {
        try {
            ResponseDTO<ResponseDebtDTO> response = new ResponseDTO<>();
            response.setContent(restService.getDebt(request));
            return response;
        } catch (Exception e) {
            throw exceptionBuilder.buildInternalError(e);
        }
    }

    @Override
    public ResponseDTO<ResponseCreditDTO> getCreditInfo(RequestCreditDTO request) {
        try {
            ResponseDTO<ResponseCreditDTO> response = new ResponseDTO<>();
            response.setContent(restService.getCreditInfo(request));
            return response;
        } catch (Exception e) {
            throw exceptionBuilder.buildInternalError(e);
        }
    }

    @Override
    public ResponseDTO<AllClientCreditDTO> getCreditsInfoByClientId(RequestDTO requestDTO) {
        try {
            // Runs before the repository lookup, so an id rejected here never reaches the database
            // and the caller gets the validation error, not an internal one.
            validateService.validate(requestDTO.getClientId());
            ResponseDTO<AllClientCreditDTO> response = new ResponseDTO<>();
            // A client with no stored record still gets a response: a new entity built from just
            // the client id is converted instead, so a missing row does not produce a not-found
            // error.
            AllClientCredit allClientCredit = creditRepository.findByClientId(requestDTO.getClientId()).orElse(new AllClientCredit(requestDTO.getClientId()));
            response.setContent(converterDTO.convert(allClientCredit));
            return response;
        } catch (ValidateException e) {
            throw e;
        } catch (Exception e) {
            throw exceptionBuilder.buildInternalError(e);
        }
    }

    @Override
    public ResponseDTO<AllClientCardDTO> getCardsInfoByClientId(RequestDTO requestDTO) {
        try {
            validateService.validate(requestDTO.getClientId());
            ResponseDTO<AllClientCardDTO> response = new ResponseDTO<>();
            // Same fallback as for credits: with no stored cards, a new entity holding only the
            // client id is converted.
            AllClientCard allClientCard = cardRepository.findByClientId(requestDTO.getClientId()).orElse(new AllClientCard(requestDTO.getClientId()));
            response.setContent(converterDTO.convert(allClientCard));
            return response;
        } catch (ValidateException e) {
            throw e;
        } catch (Exception e) {
            throw exceptionBuilder.buildInternalError(e);
        }
    }

    @Override
    public ResponseDTO<AllClientDepositDTO> getDepositsInfoByClientId(RequestDTO requestDTO) {
        try {
            validateService.validate(requestDTO.getClientId());
            ResponseDTO<AllClientDepositDTO> response = new ResponseDTO<>();
            AllClientDeposit allClientDeposit = depositRepository.findByClientId(requestDTO.getClientId()).orElse(new AllClientDeposit(requestDTO.getClientId()));
            response.setContent(converterDTO.convert(allClientDeposit));
            return response;
        } catch (ValidateException e) {
            throw e;
        } catch (Exception e) {
            throw exceptionBuilder.buildInternalError(e);
        }
    }

    @Override
    public ResponseDTO<AllClientDkboDTO> getDkbosInfoByClientId(RequestDTO requestDTO) {
        try {
            validateService.validate(requestDTO.getClientId());
            ResponseDTO<AllClientDkboDTO> response = new ResponseDTO<>();
            AllClientDkbo allClientDkbo = dkboRepository.findByClientId(requestDTO.getClientId()).orElse(new AllClientDkbo(requestDTO.getClientId()));
            response.setContent(converterDTO.convert(allClientDkbo));
            return response;
        } catch (ValidateException e) {
            throw e;
        } catch (Exception e) {
            throw exceptionBuilder.buildInternalError(e);
        }
    }

    @Override
    public ResponseDTO<AllClientProductDTO> getProductsInfoByClientId(RequestDTO requestDTO) {
        try {
            // Validation happens once, before any of the four repository reads.
            validateService.validate(requestDTO.getClientId());
            ResponseDTO<AllClientProductDTO> response = new ResponseDTO<>();
            // Each of the four lookups falls back to a new entity holding only the client id, so
            // the combined DTO is built even when the client has none of a product kind.
            AllClientDkbo allClientDkbo = dkboRepository.findByClientId(requestDTO.getClientId()).orElse(new AllClientDkbo(requestDTO.getClientId()));
            AllClientCredit allClientCredit = creditRepository.findByClientId(requestDTO.getClientId()).orElse(new AllClientCredit(requestDTO.getClientId()));
            AllClientDeposit allClientDeposit = depositRepository.findByClientId(requestDTO.getClientId()).orElse(new AllClientDeposit(requestDTO.getClientId()));
            AllClientCard allClientCard = cardRepository.findByClientId(requestDTO.getClientId()).orElse(new AllClientCard(requestDTO.getClientId()));
            AllClientProductDTO allClientProduct = new AllClientProductDTO();
            // The client id comes from the request, not from any of the four entities; each list
            // below is taken out of a full converted DTO, and the rest of that DTO is discarded.
            allClientProduct.setClientId(requestDTO.getClientId());
            allClientProduct.setAllDkbo(converterDTO.convert(allClientDkbo).getAllDkbo());
            allClientProduct.setAllCredit(converterDTO.convert(allClientCredit).getAllCredit());
            allClientProduct.setAllDeposit(converterDTO.convert(allClientDeposit).getAllDeposit());
            allClientProduct.setAllCard(converterDTO.convert(allClientCard).getAllCard());
            response.setContent(allClientProduct);
            return response;
        } catch (ValidateException e) {
            throw e;
        } catch (Exception e) {
            throw exceptionBuilder.buildInternalError(e);
        }
    }
}
