/*
 * Handles both halves of a balance inquiry. sendBalanceLimit builds a request from the card's PAN
 * and close date, stamps it with the caller's threadId as document id plus the current time, and
 * publishes it. handleBalanseResponse then uses the response's document id to load the Balance
 * record and sets it to REJECT, or to ISSUED with amount and currency. Those are the final
 * statuses BalanceServiceImpl.retry waits for.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import java.time.LocalDate;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.UUID;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ms.accountapi.dao.model.Balance;
import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk.AmountBody;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk.BalanceBodyRequest;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk.BitalkSystemBlock;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk.BiztalkBalanceRequest;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk.BiztalkBalanceResponse;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk.TEventType;
import ru.teltezo.bank.ms.accountapi.service.MessagePublisher;
import ru.teltezo.bank.ms.accountapi.support.constant.MessagesHelper;
import ru.teltezo.bank.ms.accountapi.support.util.CurrenciesUtil;

@Service
@AllArgsConstructor
public class BiztalkStreamServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(BiztalkStreamServiceImpl.class);

    private final MessagePublisher messagePublisher;
    private final ExceptionBuilder exceptionBuilder;
    private final BalanceServiceImpl balanceService;

    /**
     * threadId becomes the document id, and handleBalanseResponse parses the response's document
     * id with UUID.fromString and looks up a Balance by it, so a threadId that is not the UUID of
     * a Balance leaves no record to update.
     */
    public void sendBalanceLimit(final String threadId, CardEntity cardEntity) throws DatatypeConfigurationException {
        BalanceBodyRequest balanceBodyRequest = getBalanceInquiryRequest(cardEntity.getPan(), cardEntity.getCloseDate());
        BiztalkBalanceRequest balanceRequest = BiztalkBalanceRequest.builder()
                .systemBlock(getSmartVistaSystemBlock(threadId, getXMLGregorianCalendar()))
                .body(balanceBodyRequest)
                .build();
        messagePublisher.publishBiztalkMessage(balanceRequest);
    }

    public void handleBalanseResponse(BiztalkBalanceResponse biztalkResponse) throws InterruptedException {
        // A document id that is not a valid UUID throws IllegalArgumentException here, and an
        // unknown one fails with object_not_found.
        String id = biztalkResponse.getSystemBlock().getDocumentId();
        Balance balance = balanceService.findById(UUID.fromString(id))
                .orElseThrow(() -> exceptionBuilder.buildValidateError("object_not_found", id));

        // A missing amount is still a final answer: the Balance is marked REJECT with code
        // no_data_balance and saved, which ends any polling.
        if (biztalkResponse.getBody().getAmount() == null) {
            balance.setStatus(Balance.BiztalkCardStatus.REJECT);
            balance.setErrorCode("no_data_balance");
            balance.setErrorMessage(MessagesHelper.getByCode("no_data_balance"));
            balanceService.saveBalance(balance);
        } else {
            AmountBody amount = biztalkResponse.getBody().getAmount();
            balance.setAmount(amount.getAmount());
            try {
                // requireNonNull makes a null parse result throw NullPointerException instead of
                // storing the text "null"; only ValidateException is caught below.
                balance.setCurrency(Objects.requireNonNull(CurrenciesUtil.parse(amount.getCurrency())).toString());
            } catch (ValidateException ex) {
                balance.setStatus(Balance.BiztalkCardStatus.REJECT);
                balance.setErrorCode(ex.getCode());
                balance.setErrorMessage(ex.getMessage());
                balanceService.saveBalance(balance);
                // The REJECT state, together with the amount set just above, is saved before the
                // rethrow, so pollers see a final status even though the caller receives the
                // exception.
                throw ex;
            }
            balance.setStatus(Balance.BiztalkCardStatus.ISSUED);
            balanceService.saveBalance(balance);
        }
    }

    private BalanceBodyRequest getBalanceInquiryRequest(String pan, LocalDate date){
        // Month without padding, then the last two digits of the year: month 3 of year 2025 gives
        // "3" + "25" = "325", and month 12 gives "1225", so the length varies.
        String dateStr = String.valueOf(date.getMonthValue()) + String.valueOf(date.getYear()).substring(2);
        return new BalanceBodyRequest(pan, dateStr);
    }

    private BitalkSystemBlock getSmartVistaSystemBlock(final String id, XMLGregorianCalendar xmlGregorianCalendar) {
        // meanFor and originator are fixed for every request; only documentId and eventTime vary.
        return BitalkSystemBlock.builder()
                .documentId(id)
                .event(TEventType.NEW)
                .eventTime(xmlGregorianCalendar)
                .meanFor("IS.Clipboard")
                .originator("MS.VirtualCardManager")
                .build();
    }

    private XMLGregorianCalendar getXMLGregorianCalendar() throws DatatypeConfigurationException {
        // Uses the current time in the JVM default time zone; DatatypeFactory.newInstance can
        // throw DatatypeConfigurationException, which propagates out of sendBalanceLimit.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
        return datatypeFactory.newXMLGregorianCalendar(gregorianCalendar);
    }
}
