/*
 * JPA entity for one row of the account table, holding an account or deposit record from the ABS
 * together with its balance figures and a deletion mark; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString over every field, id included.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "account")
@Data
public class AccountEntity
{
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @JsonIgnore
    private UUID id;
    //Поля ABS (счета/вклады)
    private UUID evaClientId;
    private Long absClientId;
    private String dkboId;
    private Long accountId;
    private String accountNumber;

    /**
     * Every constructed object gets a fresh random value; when a row is loaded, the stored column
     * value replaces it.
     */
    private UUID openAccountId = UUID.randomUUID();

    private String accountStatus;
    private LocalDate startDate;
    private LocalDate closeDate;
    private String accountCurrency;
    private Long depId;
    private LocalDate depStartDate;
    private LocalDate depFinishDate;
    private LocalDate depCloseDate;
    private String depPercentPeriod;
    private Integer depPeriod;
    private BigDecimal depSum;
    private String depInterest;
    private BigDecimal depRate;
    private String depRefund;
    private String depName;
    private String depTypeId;
    private String bik;
    private String bank;
    private Boolean cardAvailable;
    private String absClass;

    private BigDecimal rest;
    /**
     * These two amounts start at zero rather than null, unlike rest, which stays null until it is
     * set.
     */
    private BigDecimal restIncomplete = BigDecimal.ZERO;
    private BigDecimal incomplete = BigDecimal.ZERO;

    /**
     * Mapped to the column tstamp instead of the name that would be derived from the field.
     */
    @Column(name = "tstamp")
    private LocalDateTime timestamp;

    /**
     * Declared as a Boolean wrapper, so the mark can also be null in the database.
     */
    @Column(name = "del_mark")
    private Boolean delMark;

}
