/*
 * Spring Data JPA repository for CardEntity keyed by UUID. Most finders exclude rows whose delMark
 * is true. One JPQL query goes from a card to its linked card accounts.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.CardAccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;

@Repository
public interface CardEntityRepository extends JpaRepository<CardEntity, UUID> {
    Optional<CardEntity> findByPanAndDelMarkIsFalse(String pan);
    Optional<CardEntity> findByAbsCardId(Long absCardId);
    /**
     * Optional result, so Spring Data throws IncorrectResultSizeDataAccessException when more than
     * one unmarked card shares the listing id.
     */
    Optional<CardEntity> findByCardAccountListingIdAndDelMarkIsFalse(Long cardAccountListingId);
    Optional<CardEntity> findByAdditionalServiceListingIdAndDelMarkIsFalse(Long additionalServiceListingId);
    List<CardEntity> findByEvaClientIdAndDelMarkIsFalse(UUID evaClientId);
    /**
     * Joins through the card's cardAccountList association and selects the account side. Both the
     * card and each account must have delMark false. An unknown pan gives an empty list.
     */
    @Query("select a from CardEntity c join c.cardAccountList a where c.pan = :pan and c.delMark = false and a.delMark = false")
    List<CardAccountEntity> getCardAccountListByPan(@Param("pan") String pan);
}
