/*
 * Spring Data JPA repository for AccountEntity rows keyed by UUID. Each finder's query comes from
 * its method name, and the DelMarkIsFalse suffix adds a condition that delMark is false.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;

@Repository
public interface AccountEntityRepository extends JpaRepository<AccountEntity, UUID> {
    Optional<AccountEntity> findByAccountNumberAndDelMarkIsFalse(String accountNumber);
    /**
     * No delMark condition here, so rows whose delMark is true are returned as well.
     */
    Optional<AccountEntity> findByAccountId(Long absAccountId);
    List<AccountEntity> findByEvaClientIdAndDelMarkIsFalse(UUID evaClientId);
    Optional<AccountEntity> findByOpenAccountIdAndDelMarkIsFalse(UUID openAccountId);
}
