/*
 * Spring Data JPA repository for CreditEntity keyed by UUID, with client-scoped and
 * contract-scoped name-derived finders.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;

@Repository
public interface CreditEntityRepository extends JpaRepository<CreditEntity, UUID> {
    List<CreditEntity> findByEvaClientIdAndDelMarkIsFalse(UUID evaClientId);
    /**
     * Requires both the client and the contract to match, and the row must be unmarked.
     */
    Optional<CreditEntity> findByEvaClientIdAndContractIdAndDelMarkIsFalse(UUID evaClientId, Long contractId);
    /**
     * Ignores delMark.
     */
    Optional<CreditEntity> findByContractId(Long contractId);
    /**
     * Same contract lookup, but only for unmarked rows.
     */
    Optional<CreditEntity> findByContractIdAndDelMarkIsFalse(Long contractId);
}
