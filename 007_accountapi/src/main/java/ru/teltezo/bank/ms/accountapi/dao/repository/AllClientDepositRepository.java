/*
 * Declares a lookup of AllClientDeposit by string client id; no Spring Data base interface.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientDeposit;

public interface AllClientDepositRepository {
    Optional<AllClientDeposit> findByClientId(String clientId);
}
