/*
 * JPA entity mapped to the table "dkbo", with Lombok's @Data generating getters, setters, equals,
 * hashCode and toString from all fields. The persistence provider assigns the primary key on
 * persist, while each new instance gets its own random openDkboId.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@Entity
@Table(name = "dkbo")
public class DkboEntity {

    /**
     * The key is left null until the provider generates it with the AUTO strategy, and Jackson
     * skips it when reading or writing JSON.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @JsonIgnore
    private UUID id;

    private UUID openDkboId;

    private UUID evaClientId;

    private Long absClientId;

    private String dkboId;

    private LocalDate openDate;

    private String packetType;

    private String packetCode;

    private String status;

    private Boolean paidSms;

    /**
     * Stored in the "tstamp" column rather than one derived from the field name.
     */
    @Getter()
    @Setter(value = AccessLevel.PUBLIC)
    @Column(name = "tstamp")
    private LocalDateTime timestamp;

    /**
     * Mapped to "del_mark". As a Boolean wrapper it can be null as well as true or false.
     */
    @Getter()
    @Setter
    @Column(name = "del_mark")
    private Boolean delMark;

    {
        // The instance initializer runs for every construction, so openDkboId starts as a fresh
        // random UUID until a setter or loaded value replaces it.
        this.openDkboId = UUID.randomUUID();
    }
}
