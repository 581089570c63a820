/*
 * Declares the multi-filter account search that AccountEntityRepositoryImpl implements as native
 * SQL, where a null argument leaves its column unfiltered.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.List;
import java.util.UUID;

import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;

public interface AccountEntityRepositoryCustom {
    /**
     * Dates are strings compared as text, and the mask list holds SQL SIMILAR TO patterns.
     */
    List<AccountEntity> findByFilteredQuery(UUID evaClientId, Long absClientId, Long accountId, Long depId, UUID openAccountId,
                                   String accountStatus, String startDate, String closeDate, String currency, String bik, List<String> accountNumberMaskArr);
}
