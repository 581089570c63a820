/*
 * Handles an unhold request. It parses the JSON request, validates it, finds the held transfer by
 * idReq and the open account it belongs to. It then moves the held sum from incomplete back to
 * restIncomplete and deletes the transfer. Each outcome ends in exactly one answer published on
 * the unhold output channel: ACCEPTED with the new available amount, or REJECTED with a message
 * code chosen by the kind of failure. The mapper, validator, exception builder, publisher,
 * channels and createAnswer come from the base handler.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.common.exception.InternalException;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.Transfer;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.TransferRepository;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountingTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AnswerAccountingTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AnswerAccountingTransferStatus;
import ru.teltezo.bank.ms.accountapi.service.QueueHandler;
import ru.teltezo.bank.ms.accountapi.support.constant.MessagesHelper;

/**
 * Отмена учёта перевода: снимает холд, поставленный HoldEventHandler для того же idReq.
 */
@Component
public class UnholdEventHandler extends AbstractJsonEventHandler {

    private static final Logger log = LoggerFactory.getLogger(UnholdEventHandler.class);

    @Inject
    private TransferRepository transferRepository;

    @Inject
    private AccountEntityRepository accountEntityRepository;

    /**
     * The stored transfer's sum goes back from incomplete to restIncomplete and the transfer is
     * removed, in one transaction.
     */
    @Override
    @Transactional
    public void handle(String message) {
        AnswerAccountingTransferDto answerTransferDto;
        // Starts as null so the catch blocks can still build an answer when parsing fails; in that
        // case the answer has no request data to echo.
        AccountingTransferDto transferDto = null;
        try {
            transferDto = objectMapper.readValue(message, AccountingTransferDto.class);
            validateService.validateAccountingTransferDto(transferDto);

            // A missing transfer ends in the InternalException branch with object_not_found, for
            // example when the same idReq is unheld a second time.
            Transfer transfer = transferRepository.findByIdReq(transferDto.getIdReq())
                    .orElseThrow(() -> exceptionBuilder.buildInternalError("Transfer not found"));
            AccountEntity account = accountEntityRepository.findByOpenAccountIdAndDelMarkIsFalse(transfer.getAccId())
                    .orElseThrow(() -> exceptionBuilder.buildInternalError("AccountEntity not found: " + transfer.getAccId()));

            // Example: with incomplete 500, restIncomplete 1000 and a transfer sum of 200,
            // incomplete becomes 300 and restIncomplete becomes 1200.
            account.setIncomplete(account.getIncomplete().subtract(transfer.getSum()));
            account.setRestIncomplete(account.getRestIncomplete().add(transfer.getSum()));

            // Deleting the transfer means a repeated unhold for this idReq finds nothing, so the
            // sum cannot be released twice.
            transferRepository.delete(transfer);
            accountEntityRepository.save(account);

            // The answer reports the account's available amount after the release.
            answerTransferDto = createAnswer(transferDto, AnswerAccountingTransferStatus.ACCEPTED,
                    account.getRestIncomplete(), null);
        } catch (ValidateException ex) {
            log.error("Validation error during process JSON message. Code: " + ex.getCode() + " message: " + ex.getMessage());
            answerTransferDto = createAnswer(transferDto, AnswerAccountingTransferStatus.REJECTED,
                    null, MessagesHelper.getByCode("required_parameter_not_found"));
        } catch (InternalException ex) {
            log.error("Internal error during process JSON message. Message: " + ex.getMessage());
            answerTransferDto = createAnswer(transferDto, AnswerAccountingTransferStatus.REJECTED,
                    null, MessagesHelper.getByCode("object_not_found"));
        } catch (Exception ex) {
            log.error("Error during process JSON message. Message: " + ex.getMessage());
            answerTransferDto = createAnswer(transferDto, AnswerAccountingTransferStatus.REJECTED,
                    null, MessagesHelper.getByCode("parse_json_exception"));
        }
        // Sent in every outcome, so the requester always gets a reply.
        messagePublisher.publishJsonAnswer(answerTransferDto, channels.outputUnhold());
    }

    @Override
    public QueueHandler.TypeHandler getType() {
        return QueueHandler.TypeHandler.UNHOLD;
    }
}
