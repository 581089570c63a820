/*
 * Spring Data JPA repository for AdditionalServiceEntity keyed by UUID, with finders derived from
 * their method names.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.AdditionalServiceEntity;

@Repository
public interface AdditionalServiceEntityRepository extends JpaRepository<AdditionalServiceEntity, UUID> {
    /**
     * Looks up by absId with no delMark condition, so marked rows can come back.
     */
    Optional<AdditionalServiceEntity> findByAbsId(Long absId);
    /**
     * Returns every unmarked service sharing the listing id, as a Set.
     */
    Set<AdditionalServiceEntity> findByAdditionalServiceListingIdAndDelMarkIsFalse(Long additionalServiceListingId);
}
