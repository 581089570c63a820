/*
 * Maps one row of the credit_debt table to a JPA entity with Lombok-generated accessors, equality
 * and toString; it ties to a credit only through the plain contractId value, with no mapped
 * relationship.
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
@Table(name = "credit_debt")
public class CreditDebtEntity {
    /**
     * The persistence provider assigns this UUID on persist, so a new instance holds null here
     * until saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private UUID id;
    private Long contractId;
    private LocalDate debtDate;
    private Integer monthNum;
    private LocalDate planDate;
    private BigDecimal planSum;
    private BigDecimal sum455;
    private BigDecimal debtSum;
    private BigDecimal mainOverdueSum;
    private BigDecimal percentOverdueSum;
    private BigDecimal percentFineSum;
    private BigDecimal mainFineSum;
    private BigDecimal percentSum;
    private LocalDate overdueDate;
    /**
     * These Java names differ from their columns, so tstamp and del_mark are mapped explicitly.
     */
    @Column(name = "tstamp")
    private LocalDateTime timestamp;
    @Column(name = "del_mark")
    private Boolean delMark;
}
