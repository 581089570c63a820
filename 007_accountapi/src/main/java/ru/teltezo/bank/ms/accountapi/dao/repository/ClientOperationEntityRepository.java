/*
 * Spring Data JPA repository for ClientOperationEntity keyed by UUID, with a lookup by
 * operationId.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.ClientOperationEntity;

@Repository
public interface ClientOperationEntityRepository extends JpaRepository<ClientOperationEntity, UUID> {
    /**
     * Finds the row by operationId rather than by the UUID primary key.
     */
    Optional<ClientOperationEntity> findByOperationId(Long operationId);
}
