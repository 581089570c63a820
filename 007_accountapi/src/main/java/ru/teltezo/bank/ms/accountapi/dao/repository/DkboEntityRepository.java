/*
 * Spring Data JPA repository for DkboEntity keyed by UUID, looked up by client or by string
 * dkboId.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.DkboEntity;

@Repository
public interface DkboEntityRepository extends JpaRepository<DkboEntity, UUID> {
    List<DkboEntity> findByEvaClientIdAndDelMarkIsFalse(UUID evaClientId);
    /**
     * No delMark condition, so marked rows also match.
     */
    Optional<DkboEntity> findByDkboId(String dkboId);
}
