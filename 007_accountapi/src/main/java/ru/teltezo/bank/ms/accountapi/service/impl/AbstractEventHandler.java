/*
 * Template for typed handlers: process runs the subclass's validate on the incoming DTO and then
 * passes it, with the message id, to an injected ConverterXML. Subclasses supply only the
 * validation and the TypeHandler they serve.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import org.springframework.beans.factory.annotation.Autowired;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.ms.accountapi.dao.model.AllClientAbstract;
import ru.teltezo.bank.ms.accountapi.dto.parser.DTOAbstract;
import ru.teltezo.bank.ms.accountapi.service.QueueHandler;
import ru.teltezo.bank.ms.accountapi.support.converter.ConverterXML;

public abstract class AbstractEventHandler<S extends DTOAbstract, T extends AllClientAbstract> {

    @Autowired
    protected ConverterXML<S, T> converter;

    @Autowired
    protected ExceptionBuilder exceptionBuilder;

    @Autowired
    protected ValidateServiceImpl validateService;

    public void process(S data, final String msgId) {
        // Validation runs first so that a DTO it rejects by throwing never reaches the converter.
        validate(data);
        converter.convert(data, msgId);
    }

    public abstract void validate(S data);

    public abstract QueueHandler.TypeHandler getType();

}
