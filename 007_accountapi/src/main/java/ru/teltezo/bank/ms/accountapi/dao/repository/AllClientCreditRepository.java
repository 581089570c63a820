/*
 * Declares a lookup of AllClientCredit by string client id; no Spring Data base interface.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCredit;

public interface AllClientCreditRepository {
    Optional<AllClientCredit> findByClientId(String clientId);
}
