/*
 * Binds RequestCreditDogInfo requests to AllClientCredit and the CREDIT handler type on the shared
 * event-handler base.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCredit;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestCreditDogInfo;
import ru.teltezo.bank.ms.accountapi.service.QueueHandler;

@Component
public class CreditEventHandler extends AbstractEventHandler<RequestCreditDogInfo, AllClientCredit> {

    @Override
    public void validate(RequestCreditDogInfo data) {
        // Uses the general validate check, not a type-specific one.
        validateService.validate(data);
    }

    @Override
    public QueueHandler.TypeHandler getType() {
        return QueueHandler.TypeHandler.CREDIT;
    }
}
