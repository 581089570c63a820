package ru.teltezo.bank.ms.accountapi.dao.model;

import java.math.BigDecimal;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Запрос баланса карты в SmartVista и ответ на него; id служит documentId запроса.
 */
@Entity
@Table(name = "balance")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Balance {

    /**
     * AUTO on a UUID field lets the JPA provider generate the id on persist; it is null before the
     * entity is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private UUID id;
    private UUID cardId;
    /**
     * Stored as the constant name, so renaming a constant breaks rows already in the table.
     */
    @Enumerated(EnumType.STRING)
    private BiztalkCardStatus status;
    private BigDecimal amount;
    private String currency;
    private String errorCode;
    private String errorMessage;

    /**
     * ACCEPT - запрос отправлен, ISSUED - получен баланс, REJECT - получена ошибка.
     */
    public enum BiztalkCardStatus {
        ACCEPT, ISSUED, REJECT
    }
}
