/*
 * Spring Data JPA repository for CreditDebtEntity keyed by UUID, looked up by contractId.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;

@Repository
public interface CreditDebtEntityRepository extends JpaRepository<CreditDebtEntity, UUID> {
    /**
     * Matches the contract regardless of delMark.
     */
    Optional<CreditDebtEntity> findByContractId(Long contractId);
    /**
     * Same lookup, but skips rows whose delMark is true.
     */
    Optional<CreditDebtEntity> findByContractIdAndDelMarkIsFalse(Long contractId);
}
