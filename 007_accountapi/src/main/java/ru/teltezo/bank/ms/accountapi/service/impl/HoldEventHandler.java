/*
 * Processes a JSON hold request. The message is parsed into an AccountingTransferDto, validated
 * and copied into a Transfer, and its sum is moved on the matching active account from
 * restIncomplete into incomplete. The transfer and the account are saved within one transactional
 * handle call. Any exception from parsing through saving becomes a REJECTED answer with a message
 * code, while success gives ACCEPTED with the new restIncomplete. Either way, the answer is
 * published to channels.outputHold(). The mapper, validator, exception builder, publisher and
 * channels are inherited from AbstractJsonEventHandler.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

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

@Component
public class HoldEventHandler extends AbstractJsonEventHandler {

    private static final Logger log = LoggerFactory.getLogger(HoldEventHandler.class);

    @Inject
    private TransferRepository transferRepository;

    @Inject
    private AccountEntityRepository accountEntityRepository;

    @Override
    @Transactional
    public void handle(String message) {

        AnswerAccountingTransferDto answerTransferDto;
        // Starts as null so the catch blocks can pass it on; it stays null when the JSON cannot be
        // parsed.
        AccountingTransferDto transferDto = null;

        try {
            transferDto = objectMapper.readValue(message, AccountingTransferDto.class);
            validateService.validateAccountingTransferDto(transferDto);

            Transfer transfer = convertDtoToModel(transferDto);

            AccountEntity account = accountEntityRepository.findByOpenAccountIdAndDelMarkIsFalse(transfer.getAccId())
                    .orElseThrow(() -> exceptionBuilder.buildInternalError("AccountEntity not found: " + transfer.getAccId()));

            // The hold moves the sum between two totals: with incomplete 100, restIncomplete 1000
            // and sum 250 the account ends at 350 and 750.
            account.setIncomplete(account.getIncomplete().add(transfer.getSum()));
            account.setRestIncomplete(account.getRestIncomplete().subtract(transfer.getSum()));

            transferRepository.save(transfer);
            accountEntityRepository.save(account);

            answerTransferDto = createAnswer(transferDto, AnswerAccountingTransferStatus.ACCEPTED,
                    account.getRestIncomplete(), null);
        } catch (ValidateException ex) {
            log.error("Validation error during process JSON message. Code: "
                    + ex.getCode() + " message: "
                    + ex.getMessage());
            answerTransferDto = createAnswer(transferDto, AnswerAccountingTransferStatus.REJECTED,
                    null, MessagesHelper.getByCode("required_parameter_not_found"));
        } catch (Exception ex) {
            log.error("Error during process JSON message. Message: " + ex.getMessage());
            answerTransferDto = createAnswer(transferDto, AnswerAccountingTransferStatus.REJECTED,
                    null, MessagesHelper.getByCode("parse_json_exception"));
        }
        messagePublisher.publishJsonAnswer(answerTransferDto, channels.outputHold());
    }

    @Override
    public QueueHandler.TypeHandler getType() {
        return QueueHandler.TypeHandler.HOLD;
    }

    /**
     * Copies only these five fields from the request; any other Transfer fields keep their
     * defaults.
     */
    protected Transfer convertDtoToModel(AccountingTransferDto src) {
        Transfer dest = new Transfer();

        dest.setSystemId(src.getSystemId());
        dest.setIdReq(src.getIdReq());
        dest.setGuid(src.getGuid());
        dest.setAccId(src.getAccId());
        dest.setSum(src.getSum());

        return dest;
    }
}
