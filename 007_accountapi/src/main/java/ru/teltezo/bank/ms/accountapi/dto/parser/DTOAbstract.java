package ru.teltezo.bank.ms.accountapi.dto.parser;

/**
 * Base for DTOs that must expose a client id; none of the parser types shown here extend it.
 */
public abstract class DTOAbstract {

    public abstract String getClientId();

}
