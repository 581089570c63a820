/*
 * JPA entity for the card_account table, one row per account tied to a card listing, with Lombok
 * accessors. The card_account_list_id value is written only through cardAccountListingId. The card
 * association reads that column read-only, joined to the card's column of the same name without a
 * database foreign key, and stays null when no card row matches.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * Lombok equality, hashCode and toString skip card, so they never trigger a lazy load or loop back
 * through the card.
 */
@Entity
@Table(name = "card_account")
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class CardAccountEntity implements Serializable {

  /**
   * Assigned by the persistence provider on persist, so it is null on a new, unsaved instance.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private UUID id;

  private Long absAccountId;

  /**
   * Lazy, so reading it after the persistence context closes can fail; MERGE passes merges of this
   * row on to the card.
   */
  @ManyToOne(cascade = CascadeType.MERGE, fetch = FetchType.LAZY)
  @JoinColumn(name = "card_account_list_id",
      insertable = false,
      updatable = false,
      foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT),
      referencedColumnName = "card_account_list_id")
  @NotFound(action = NotFoundAction.IGNORE)
  @EqualsAndHashCode.Exclude
  @ToString.Exclude
  private CardEntity card;

  /**
   * Changing card leaves this column untouched; set this field to move the row to another listing.
   */
  @Column(name = "card_account_list_id")
  private Long cardAccountListingId;
  private String accountNumber;
  private String accountCurrency;

  @Column(name = "tstamp")
  private LocalDateTime timestamp;

  @Column(name = "del_mark")
  private Boolean delMark;
}
