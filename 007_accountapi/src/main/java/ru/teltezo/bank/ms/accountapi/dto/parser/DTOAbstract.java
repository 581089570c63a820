package ru.teltezo.bank.ms.accountapi.dto.parser;

/**
 * Base for DTOs that must expose a client id.
 */
public abstract class DTOAbstract {

    public abstract String getClientId();

}
