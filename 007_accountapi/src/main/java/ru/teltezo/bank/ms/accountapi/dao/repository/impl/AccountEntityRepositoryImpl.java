/*
 * Builds and runs a native SQL search over the account table for the custom repository contract.
 * Each fixed filter is written as "parameter is null or column matches", so a single query text
 * serves any mix of supplied and absent filters. Optional account-number masks add one OR group of
 * SIMILAR TO clauses. Every named parameter in the final text is then bound, and the rows are
 * mapped to AccountEntity.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository.impl;

import java.util.List;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepositoryCustom;

@Repository
public class AccountEntityRepositoryImpl implements AccountEntityRepositoryCustom {

    /**
     * The container injects this EntityManager, and it runs the native query.
     */
    @PersistenceContext
    EntityManager entityManager;

    @Override
    public List<AccountEntity> findByFilteredQuery(UUID evaClientId, Long absClientId, Long accountId, Long depId, UUID openAccountId, String accountStatus, String startDate, String closeDate, String currency, String bik, List<String> accountNumberMaskArr) {
        // Each column and parameter is cast to varchar, so every comparison is textual. startDate
        // and closeDate are compared lexicographically against the column's text form, so they
        // only order correctly when written the same way, for example year-month-day. If closeDate
        // is given, rows with a null close_date still pass.
        StringBuilder querySb = new StringBuilder()
                .append("select * from account a where ")
                .append("(:evaClientId is null or cast(a.eva_client_id as varchar) = cast(:evaClientId as varchar)) and ")
                .append("(:absClientId is null or cast(a.abs_client_id as varchar) = cast(:absClientId as varchar)) and ")
                .append("(:accountId is null or cast(a.account_id as varchar) = cast(:accountId as varchar)) and ")
                .append("(:depId is null or cast(a.dep_id as varchar) = cast(:depId as varchar)) and ")
                .append("(:openAccountId is null or cast(a.open_account_id as varchar) = cast(:openAccountId as varchar)) and ")
                .append("(:accountStatus is null or a.account_status = cast(:accountStatus as varchar)) and ")
                .append("(cast(:startDate as varchar) is null or cast(a.start_date as varchar) >= cast(:startDate as varchar)) and ")
                .append("(cast(:closeDate as varchar) is null or a.close_date is null or cast(a.close_date as varchar) <= cast(:closeDate as varchar)) and ")
                .append("(:currency is null or a.account_currency = cast(:currency as varchar)) and ")
                .append("(:bik is null or a.bik = cast(:bik as varchar))");
        // A null or empty mask list adds no clause, so account numbers are not filtered.
        if(!CollectionUtils.isEmpty(accountNumberMaskArr)) {
            // account number must match at least one of the masks, each bound as its own parameter
            querySb.append(" and (");
            // With masks ["40817%", "42301%"] the loop appends "a.account_number similar to
            // :accountNumberMask0 or a.account_number similar to :accountNumberMask1". The index
            // suffix ties each placeholder to its list position.
            for (int i = 0; i < accountNumberMaskArr.size(); i++) {
                querySb.append("a.account_number similar to :accountNumberMask").append(i);
                // Omits " or " after the last mask, so the group closes cleanly.
                if (i < accountNumberMaskArr.size() - 1) {
                    querySb.append(" or ");
                }
            }
            querySb.append(")");
        }
        // The second argument makes the provider map each result row onto AccountEntity.
        Query query = entityManager.createNativeQuery(querySb.toString(), AccountEntity.class);
        // Every placeholder in the text must be bound, even with a null value, or the query cannot
        // run. A null value is what switches its filter off.
        query.setParameter("evaClientId", evaClientId);
        query.setParameter("absClientId", absClientId);
        query.setParameter("accountId", accountId);
        query.setParameter("depId", depId);
        query.setParameter("openAccountId", openAccountId);
        query.setParameter("accountStatus", accountStatus);
        query.setParameter("startDate", startDate);
        query.setParameter("closeDate", closeDate);
        query.setParameter("currency", currency);
        query.setParameter("bik", bik);
        // An empty list runs zero iterations, matching the omitted mask clause. Placeholder names
        // must use the same index order as the builder loop above.
        if (accountNumberMaskArr != null) {
            for (int i = 0; i < accountNumberMaskArr.size(); i++) {
                query.setParameter("accountNumberMask" + i, accountNumberMaskArr.get(i));
            }
        }
        // Returns all matching rows, or an empty list when none match.
        return query.getResultList();
    }
}
