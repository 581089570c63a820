/*
 * Spring Data JPA repository for CardHoldEntity keyed by UUID, with a lookup by holdId.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.CardHoldEntity;

@Repository
public interface CardHoldEntityRepository extends JpaRepository<CardHoldEntity, UUID> {
    /**
     * No delMark condition, so any stored hold with that id is found.
     */
    Optional<CardHoldEntity> findByHoldId(Long holdId);
}
