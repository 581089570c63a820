/*
 * Spring Data JPA repository for CardAccountEntity keyed by UUID. Lookups by account number and by
 * listing id skip rows whose delMark is true.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.CardAccountEntity;

@Repository
public interface CardAccountEntityRepository extends JpaRepository<CardAccountEntity, UUID> {
    Optional<CardAccountEntity> findByAccountNumberAndDelMarkIsFalse(String accountNumber);
    /**
     * The lookup by absAccountId has no delMark condition, so it can return marked rows.
     */
    Optional<CardAccountEntity> findByAbsAccountId(Long absAccountId);
    /**
     * Collects every unmarked card account under one listing id.
     */
    Set<CardAccountEntity> findByCardAccountListingIdAndDelMarkIsFalse(Long cardAccountListingId);
}
