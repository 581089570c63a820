/*
 * JPA entity for the "card" table, holding a card's identifiers, type flags, open and close dates,
 * and two child collections that load only rows whose del_mark is false. Lombok's @Data generates
 * the accessors, equals, hashCode and toString.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "card")
@Data
public class CardEntity implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private UUID id;

    private UUID evaClientId;
    private Long absCardId;

    private Long absClientId;

    private String pan;
    private String finish;

    /**
     * Each new instance gets a random UUID here; for a loaded row, Hibernate overwrites it with
     * the stored column value.
     */
    private UUID openCardId = UUID.randomUUID();

    private Long holderId;

    /**
     * The children hold the foreign key through their "card" field, and removing one from this set
     * deletes its row.
     */
    @OneToMany(mappedBy = "card", cascade = CascadeType.ALL, orphanRemoval = true)
    @Where(clause = "del_mark = false")
    private Set<AdditionalServiceEntity> additionalServiceList;

    /**
     * A plain numeric column that is not linked to the mapped set above.
     */
    @Column(name = "additional_service_list_id")
    private Long additionalServiceListingId;

    @OneToMany(mappedBy = "card", cascade = CascadeType.ALL, orphanRemoval = true)
    @Where(clause = "del_mark = false")
    private Set<CardAccountEntity> cardAccountList;

    @Column(name = "card_account_list_id")
    private Long cardAccountListingId;

    private String typeName;
    private String typeCode;

    private Boolean main;
    private Boolean corporative;
    private Boolean instant;
    private Boolean credit;
    private Boolean overdraft;

    private LocalDate openDate;
    private LocalDate closeDate;

    @Column(name = "tstamp")
    private LocalDateTime timestamp;

    /**
     * Soft-delete flag.
     */
    @Column(name = "del_mark")
    private Boolean delMark;

}
