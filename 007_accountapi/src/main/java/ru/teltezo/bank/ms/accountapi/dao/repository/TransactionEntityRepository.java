/*
 * Spring Data JPA repository for TransactionEntity keyed by UUID, with a lookup by transactionId.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.TransactionEntity;

@Repository
public interface TransactionEntityRepository extends JpaRepository<TransactionEntity, UUID> {
    /**
     * Uses the numeric transactionId, not the UUID primary key.
     */
    Optional<TransactionEntity> findByTransactionId(Long transactionId);
}
