/*
 * Concrete card handler: it validates RequestClientCard through the shared ValidateServiceImpl,
 * and the inherited process then hands it to the ConverterXML bound to AllClientCard; getType
 * reports CARD.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCard;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientCard;
import ru.teltezo.bank.ms.accountapi.service.QueueHandler;

@Component
public class CardEventHandler extends AbstractEventHandler<RequestClientCard, AllClientCard> {

    @Override
    public void validate(RequestClientCard data) {
        validateService.validate(data);
    }

    @Override
    public QueueHandler.TypeHandler getType() {
        return QueueHandler.TypeHandler.CARD;
    }
}
