/*
 * Spring Data JPA repository for Ords keyed by UUID, with no finders of its own.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.Ords;

@Repository
public interface OrdsRepository extends JpaRepository<Ords, UUID> {

    /**
     * Redeclared with the inherited signature, so Spring Data keeps the standard implementation.
     */
    @Override
    List<Ords> findAll();

    @Override
    Optional<Ords> findById(UUID id);
}
