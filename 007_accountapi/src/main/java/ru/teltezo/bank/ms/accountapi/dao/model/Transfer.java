/*
 * JPA entity for the transfer table: a generated UUID key, several UUID references, a system
 * identifier and an amount, with Lombok generating accessors, equals and hashCode.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.math.BigDecimal;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name= "transfer")
@Data
public class Transfer {

    /**
     * Stays null on new instances until the persistence provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private UUID id;
    private String systemId;
    private UUID idReq;
    private UUID guid;
    private UUID accId;
    private BigDecimal sum;

}
