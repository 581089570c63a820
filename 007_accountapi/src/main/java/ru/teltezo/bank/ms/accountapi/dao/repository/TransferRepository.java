/*
 * Spring Data JPA repository for Transfer keyed by UUID, with a lookup by idReq.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.Transfer;

@Repository
public interface TransferRepository extends JpaRepository<Transfer, UUID> {
    /**
     * Matches on the idReq column instead of the primary key.
     */
    Optional<Transfer> findByIdReq(UUID idReq);
}
