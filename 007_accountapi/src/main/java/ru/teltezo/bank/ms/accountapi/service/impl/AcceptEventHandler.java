/*
 * Handles ACCEPT messages. It parses the JSON into AcceptTransferDto, validates it, deletes the
 * stored Transfer with the same idReq and publishes an ACCEPTED reply on the accept output
 * channel. Any failure becomes a REJECTED reply whose error text depends on the exception type,
 * and the reply is published after every branch.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import java.util.UUID;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.common.exception.InternalException;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ms.accountapi.dao.model.Transfer;
import ru.teltezo.bank.ms.accountapi.dao.repository.TransferRepository;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AcceptTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AcceptTransferStatus;
import ru.teltezo.bank.ms.accountapi.service.QueueHandler;
import ru.teltezo.bank.ms.accountapi.support.constant.MessagesHelper;

@Component
public class AcceptEventHandler extends AbstractJsonEventHandler {

    private static final Logger log = LoggerFactory.getLogger(AcceptEventHandler.class);

    @Inject
    private TransferRepository transferRepository;

    @Override
    public void handle(String message) {
        // Declared outside the try so that the catch blocks can echo whatever was parsed; it stays
        // null if readValue failed.
        AcceptTransferDto data = null;
        AcceptTransferDto answerDto;
        try {
            data = objectMapper.readValue(message, AcceptTransferDto.class);
            validateService.validateAcceptDto(data);
            UUID idReq = data.getIdReq();
            Transfer transfer = transferRepository.findByIdReq(idReq).orElseThrow(
                    () -> exceptionBuilder.buildInternalError("Transfer not found: " + idReq)
            );
            // The transfer is deleted rather than updated, so a repeated ACCEPT for the same idReq
            // no longer finds it and is rejected.
            transferRepository.delete(transfer);
            answerDto = createAnswer(data, AcceptTransferStatus.ACCEPTED, null);
        } catch (ValidateException ve) {
            log.error("Validation error during process JSON message. Code: " + ve.getCode() + " message: " + ve.getMessage());
            answerDto = createAnswer(data,
                    AcceptTransferStatus.REJECTED,
                    MessagesHelper.getByCode("required_parameter_not_found"));

        } catch (InternalException ie) {
            log.error("Internal error during process JSON message. Message: " + ie.getMessage());
            answerDto = createAnswer(data,
                    AcceptTransferStatus.REJECTED,
                    MessagesHelper.getByCode("object_not_found"));
        } catch (Exception ex) {
            log.error("Error during process JSON message. Message: " + ex.getMessage());
            answerDto = createAnswer(data,
                    AcceptTransferStatus.REJECTED,
                    MessagesHelper.getByCode("parse_json_exception"));
        }
        // Runs after every catch branch, so the sender always gets an ACCEPTED or REJECTED answer.
        messagePublisher.publishJsonAnswer(answerDto, channels.outputAccept());
    }

    @Override
    public QueueHandler.TypeHandler getType() {
        return QueueHandler.TypeHandler.ACCEPT;
    }
}
