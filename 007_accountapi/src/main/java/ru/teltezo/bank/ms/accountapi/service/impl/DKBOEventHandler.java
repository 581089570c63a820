/*
 * Binds RequestClientProducts messages to AllClientDkbo and the DKBO handler type on the shared
 * event-handler base.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDkbo;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientProducts;
import ru.teltezo.bank.ms.accountapi.service.QueueHandler;

@Component
public class DKBOEventHandler extends AbstractEventHandler<RequestClientProducts, AllClientDkbo> {

    @Override
    public void validate(RequestClientProducts data) {
        // Same request type as DepositEventHandler; only validateDKBO tells their checks apart.
        validateService.validateDKBO(data);
    }

    @Override
    public QueueHandler.TypeHandler getType() {
        return QueueHandler.TypeHandler.DKBO;
    }
}
