/*
 * Spring Data JPA repository for Balance rows keyed by UUID, with name-derived finders.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.Balance;

@Repository
public interface BalanceRepository extends JpaRepository<Balance, UUID> {
    Optional<Balance> findByCardId(UUID cardId);
    /**
     * Matches the id only when the row's status is one of the given varargs values, through an IN
     * condition.
     */
    Optional<Balance> findByIdAndStatusIn(UUID id, Balance.BiztalkCardStatus... statuses);
}
