/*
 * JPA entity for the service table, one row per additional service entry, with Lombok generating
 * accessors, equals, hashCode and toString. The row's additional_service_list_id value is written
 * only through additionalServiceListingId. The card association reads that same column read-only
 * and joins it to the card's column of the same name, with no database foreign key.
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

@Entity
@Table(name = "service")
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class AdditionalServiceEntity implements Serializable {

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private UUID id;

  /**
   * Hibernate leaves card null when no card row matches instead of failing. It is excluded from
   * equals, hashCode and toString, so those never start a lazy load.
   */
  @ManyToOne(cascade = CascadeType.MERGE, fetch = FetchType.LAZY)
  @JoinColumn(name = "additional_service_list_id",
      insertable = false,
      updatable = false,
      foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT),
      referencedColumnName = "additional_service_list_id")
  @NotFound(action = NotFoundAction.IGNORE)
  @EqualsAndHashCode.Exclude
  @ToString.Exclude
  private CardEntity card;

  /**
   * Setting card does not change the stored column, because the join column is read-only; relink a
   * row through this field.
   */
  @Column(name = "additional_service_list_id")
  private Long additionalServiceListingId;
  private Long absId;
  private String code;
  private Boolean connected;
  private String info;

  @Column(name = "tstamp")
  private LocalDateTime timestamp;

  @Column(name = "del_mark")
  private Boolean delMark;
}
