/*
 * Calls the remote ORDS service through a Feign client for bank statement, account, bonus and
 * deposit data. Each public method checks that the request is non-null, stamps it with a fresh
 * random UUID as its request id and calls the client. A FeignException is turned into a validation
 * error through handleFeignException, and a null result fails an Assert. Otherwise some lists are
 * sorted by date and bonus rates are normalised. The final result is serialised to JSON with
 * ObjectMapper and stored through OrdsRepositoryServiceImpl under the same UUID, so a stored
 * response can be matched with the request id that was sent.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;

import feign.FeignException;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Optional;
import java.util.UUID;

import javax.inject.Inject;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.ms.accountapi.dao.model.Ords;
import ru.teltezo.bank.ms.accountapi.dto.ords.BaseOrdsDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.TypeRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsAccountRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsAccountResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.bonus.OrdsBonusRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.bonus.OrdsBonusResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.deposit.OrdsDepositRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.deposit.OrdsDepositResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.statement.OrdsStatementRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.statement.OrdsStatementResponse;
import ru.teltezo.bank.ms.accountapi.service.api.OrdsApiService;
import ru.teltezo.bank.ms.accountapi.service.api.OrdsRestFeign;
import ru.teltezo.bank.ms.accountapi.support.helper.date.DateHelper;

/**
 * Реализация сервиса {@link OrdsApiService}
 *
 */
@Service
@Slf4j
public class OrdsApiServiceImpl implements OrdsApiService {

    /**
     * Message for the Spring Assert, which throws IllegalArgumentException when the remote call
     * returned null.
     */
    private static final String CANT_BE_NULL = "Результат не может быть null!";

    @Inject
    private OrdsRestFeign restFeign;

    @Inject
    private ExceptionBuilder exceptionBuilder;

    @Inject
    private ObjectMapper objectMapper;

    @Inject
    private DateHelper dateHelper;

    @Inject
    private OrdsRepositoryServiceImpl ordsRepositoryServiceImpl;


    /** {@inheritDoc} */
    @Override
    public OrdsStatementResponse getBankStatement(OrdsStatementRequest requestDTO) throws IOException{
        Assert.notNull(requestDTO, "request object for BankStatement must not null");

        OrdsStatementResponse result = null;
        // The same UUID is sent as the request id and later used as the key of the saved response,
        // so the two can be matched.
        UUID uuid = UUID.randomUUID();
        requestDTO.setRequestId(uuid.toString());

        try {
            result = restFeign.getBankStatement(requestDTO);
        } catch (FeignException e) {
            // This call always throws, so result stays null only when the client itself returned
            // null; the Assert below catches that case.
            handleFeignException(e, "statement");
        }

        log.info("OrdsBankStatementResponse result {}", result);
        Assert.notNull(result, CANT_BE_NULL);

        // Operations are sorted oldest first. Parsing into LocalDate keeps only the day, so two
        // operations on the same day compare equal and, since List.sort is stable, keep the order
        // the remote service sent.
        if (result.getAccount().get(0).getOperations() != null) {
            result.getAccount().get(0).getOperations().sort((lhs, rhs) -> {
                LocalDate date1 = LocalDate.parse(lhs.getTransactionDate(), dateHelper.getYYYYmmddHHmmssFormat());
                LocalDate date2 = LocalDate.parse(rhs.getTransactionDate(), dateHelper.getYYYYmmddHHmmssFormat());
                return date1.compareTo(date2);
            });
        }

        // Holds are sorted the same way, by operation date, oldest first.
        if (result.getAccount().get(0).getHolds() != null) {
            result.getAccount().get(0).getHolds().sort((lhs, rhs) -> {
                LocalDate date1 = LocalDate.parse(lhs.getOperationDate(), dateHelper.getYYYYmmddHHmmssFormat());
                LocalDate date2 = LocalDate.parse(rhs.getOperationDate(), dateHelper.getYYYYmmddHHmmssFormat());
                return date1.compareTo(date2);
            });
        }
        // Debt dates are parsed with a different DateHelper format from the account entries; a
        // date not matching it makes LocalDate.parse throw DateTimeParseException out of the sort.
        if (result.getClient().getDebts() != null) {
            result.getClient().getDebts().sort((lhs, rhs) -> {
                LocalDate date1 = LocalDate.parse(lhs.getDebtDate(), dateHelper.getDDmmyyyySlashTimeFormat());
                LocalDate date2 = LocalDate.parse(rhs.getDebtDate(), dateHelper.getDDmmyyyySlashTimeFormat());
                return date1.compareTo(date2);
            });
        }

        //сохранение ответа на запрос
        saveOrds(uuid, TypeRequest.BANK_STATEMENT, objectMapper.writeValueAsString(result));

        // The returned object is the same sorted instance that was just serialised and saved.
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public OrdsAccountResponse getAccountInfo(OrdsAccountRequest requestDTO) throws IOException{
        Assert.notNull(requestDTO, "request object for OrdsAccount must not null");

        OrdsAccountResponse result = null;
        UUID uuid = UUID.randomUUID();
        requestDTO.setRequestId(uuid.toString());

        try {
            result = restFeign.getAccountInfo(requestDTO);
        } catch (FeignException e) {
            handleFeignException(e, "account");
        }

        log.info("OrdsAccountInfoResponse result {}", result);
        // Account info is stored exactly as received, with no reordering.
        Assert.notNull(result, CANT_BE_NULL);

        //сохранение ответа на запрос
        saveOrds(uuid, TypeRequest.ACCOUNT_INFO, objectMapper.writeValueAsString(result));

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public OrdsBonusResponse getBonusInfo(OrdsBonusRequest requestDTO) throws IOException{
        Assert.notNull(requestDTO, "request object for OrdsBonus must not null");

        OrdsBonusResponse result = null;
        UUID uuid = UUID.randomUUID();
        requestDTO.setRequestId(uuid.toString());

        try {
            result = restFeign.getBonusInfo(requestDTO);
        } catch (FeignException e) {
            handleFeignException(e, "bonus");
        }

        log.info("OrdsBonusInfoResponse result {}", result);
        Assert.notNull(result, CANT_BE_NULL);

        // A null operation list is replaced by an empty list, so the rate loop below can iterate
        // without a null check; a present list is sorted in place by day, oldest first.
        result.setBonusOperation(Optional.ofNullable(result.getBonusOperation())
                .map(op -> {
                    op.sort((lhs, rhs) -> {
                        LocalDate date1 = LocalDate.parse(lhs.getDate(), dateHelper.getYYYYmmddHHmmssFormat());
                        LocalDate date2 = LocalDate.parse(rhs.getDate(), dateHelper.getYYYYmmddHHmmssFormat());
                        return date1.compareTo(date2);
                    });
                    return op;
                })
                .orElse(new ArrayList<>()));

        // Добавление ведущего нуля к rate
        result.getBonusOperation().forEach(operation -> {
            // Example: a rate of ".5" becomes "0.5", while "1.5" and "0.5" are left unchanged;
            // null rates are skipped.
            if (operation.getRate() != null) {
                operation.setRate(operation.getRate().startsWith(".")
                        ? "0" + operation.getRate()
                        : operation.getRate());
            }
        });

        //сохранение ответа на запрос
        saveOrds(uuid, TypeRequest.BONUS_INFO, objectMapper.writeValueAsString(result));

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public OrdsDepositResponse getDepositInfo(OrdsDepositRequest requestDTO) throws IOException{
        Assert.notNull(requestDTO, "request object for OrdsDeposit must not null");

        OrdsDepositResponse result = null;
        UUID uuid = UUID.randomUUID();
        requestDTO.setRequestId(uuid.toString());

        try {
            result = restFeign.getDepositInfo(requestDTO);
        } catch (FeignException e) {
            handleFeignException(e, "deposit");
        }

        log.info("OrdsDepositInfoResponseDto result {}", result);
        // Deposit info is stored as received, with no sorting.
        Assert.notNull(result, CANT_BE_NULL);

        //сохранение ответа на запрос
        saveOrds(uuid, TypeRequest.DEPOSIT_INFO, objectMapper.writeValueAsString(result));

        return result;
    }

    /**
     * Called only after a result has passed its null check, so only successful responses are
     * stored; the body is the JSON of the result after any sorting.
     */
    private void saveOrds(UUID uuid, TypeRequest type, String body) {
        ordsRepositoryServiceImpl.save(new Ords(uuid, type, body));
    }

    /**
     * Always throws. It reads the JSON error body of the Feign exception and raises a validation
     * error naming the call and the remote error text.
     */
    private void handleFeignException(FeignException e, String methodName) throws IOException {
        // Feign 11 gives the answer's body apart from its message text; with no body (ORDS not
        // reached) the error is a generic "ords_error".
        String message = e.contentUTF8();
        // Only logged at debug level; the body read above is what decides the error raised.
        log.debug("errorMessage: " + e.getMessage());
        // An empty body yields the generic error, with no call name attached.
        if (message.isEmpty()) {
            throw exceptionBuilder.buildValidateError("ords_error");
        }
        // A non-empty body is parsed as BaseOrdsDto; if it is not valid JSON for that type,
        // readValue throws an IOException that leaves this method instead of the validation error.
        BaseOrdsDto baseResponse = objectMapper.readValue(message, BaseOrdsDto.class);
        // The validation error carries two arguments: the call name passed in, such as "bonus",
        // and the error message from the parsed body.
        throw exceptionBuilder.buildValidateError("ords_data_error", new Object[] { methodName, baseResponse.getError().getMessage() });
    }
}
