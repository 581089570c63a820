/*
 * Base class for handlers that receive raw JSON strings. It injects the ObjectMapper, validator,
 * exception builder, publisher and channel set that subclasses use, and offers two createAnswer
 * overloads that build reply DTOs. Both overloads accept a null request DTO, so a reply can still
 * be produced when parsing failed, with the request-derived fields left null.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;

import javax.inject.Inject;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AcceptTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AcceptTransferStatus;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountingTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AnswerAccountingTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AnswerAccountingTransferStatus;
import ru.teltezo.bank.ms.accountapi.service.Channels;
import ru.teltezo.bank.ms.accountapi.service.MessagePublisher;
import ru.teltezo.bank.ms.accountapi.service.QueueHandler;

public abstract class AbstractJsonEventHandler {

    @Inject
    protected ObjectMapper objectMapper;

    @Inject
    protected ValidateServiceImpl validateService;

    @Inject
    protected ExceptionBuilder exceptionBuilder;

    @Inject
    protected MessagePublisher messagePublisher;

    @Inject
    protected Channels channels;

    /**
     * The message arrives as an unparsed string, and each subclass deserializes it itself.
     */
    public abstract void handle(String message);

    public abstract QueueHandler.TypeHandler getType();

    protected AnswerAccountingTransferDto createAnswer(AccountingTransferDto accountingTransferDto,
                                                       AnswerAccountingTransferStatus status,
                                                       BigDecimal balance,
                                                       String error) {
        // status is dereferenced and so must be non-null; only idReq and systemId are copied from
        // the request, and both become null when the request is null.
        return AnswerAccountingTransferDto.builder()
                .balance(balance)
                .error(error)
                .idReq(accountingTransferDto == null ? null : accountingTransferDto.getIdReq())
                .status(status.getStatus())
                .systemId(accountingTransferDto == null ? null : accountingTransferDto.getSystemId())
                .build();
    }

    protected AcceptTransferDto createAnswer(AcceptTransferDto dto,
                                             AcceptTransferStatus status,
                                             String error) {
        // Builds a new reply object instead of changing dto, echoing idReq, operationCode,
        // systemId and transferDate; error and status are set on every path.
        AcceptTransferDto answer = new AcceptTransferDto();
        answer.setError(error);
        answer.setStatus(status.getStatus());
        // dto is null when the incoming message could not be parsed
        if (dto != null) {
            answer.setIdReq(dto.getIdReq());
            answer.setOperationCode(dto.getOperationCode());
            answer.setSystemId(dto.getSystemId());
            answer.setTransferDate(dto.getTransferDate());
        }
        return answer;
    }
}
