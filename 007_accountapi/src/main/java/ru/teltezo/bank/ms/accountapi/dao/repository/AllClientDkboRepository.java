/*
 * Declares a lookup of AllClientDkbo by string client id; no Spring Data base interface.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDkbo;

public interface AllClientDkboRepository {
    Optional<AllClientDkbo> findByClientId(String clientId);
}
