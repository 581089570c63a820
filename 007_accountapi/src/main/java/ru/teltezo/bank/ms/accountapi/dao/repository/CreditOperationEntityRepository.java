/*
 * Spring Data JPA repository for CreditOperationEntity keyed by UUID, with a lookup by
 * operationId.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.CreditOperationEntity;

@Repository
public interface CreditOperationEntityRepository extends JpaRepository<CreditOperationEntity, UUID> {
    /**
     * Searches by operationId, not by the UUID primary key.
     */
    Optional<CreditOperationEntity> findByOperationId(Long operationId);
}
