/*
 * Binds RequestClientProducts messages to AllClientDeposit and the DEPOSIT handler type on the
 * shared event-handler base.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDeposit;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientProducts;
import ru.teltezo.bank.ms.accountapi.service.QueueHandler;

@Component
public class DepositEventHandler extends AbstractEventHandler<RequestClientProducts, AllClientDeposit> {

    @Override
    public void validate(RequestClientProducts data) {
        // Shares the request type with DKBOEventHandler, so the deposit rules come solely from
        // validateDeposit.
        validateService.validateDeposit(data);
    }

    @Override
    public QueueHandler.TypeHandler getType() {
        return QueueHandler.TypeHandler.DEPOSIT;
    }
}
