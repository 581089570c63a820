/*
 * Declares a lookup of AllClientCard by string client id; no Spring Data base interface.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCard;

public interface AllClientCardRepository {
    Optional<AllClientCard> findByClientId(String clientId);
}
