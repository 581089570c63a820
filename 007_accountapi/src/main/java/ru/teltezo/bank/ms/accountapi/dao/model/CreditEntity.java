/*
 * Maps one row of the credit table to a JPA entity holding a contract's client, account, product,
 * dates, amount, rate and status; Lombok generates accessors, equality and toString.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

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

@Data
@Entity
@Table(name = "credit")
public class CreditEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private UUID id;
    private UUID evaClientId;
    private Long absClientId;
    private String accountNumber;
    private Long accountId;
    /**
     * Every constructed instance gets a random UUID here, so a new credit has a value even if none
     * is assigned; a value loaded from the database overwrites it.
     */
    private UUID openAccountId = UUID.randomUUID();
    private Long contractId;
    private String contractNumber;
    private String creditType;
    private Long creditTypeId;
    private String productName;
    private LocalDate startDate;
    private LocalDate finishDate;
    private BigDecimal contractSum;
    private BigDecimal rate;
    private String currentAccount;
    private String status;
    private String repaymentType;
    @Column(name = "tstamp")
    private LocalDateTime timestamp;
    @Column(name = "del_mark")
    private Boolean delMark;
}
