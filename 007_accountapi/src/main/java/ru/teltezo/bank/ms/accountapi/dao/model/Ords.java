/*
 * JPA entity that stores an ORDS response as raw text, keyed by request id and tagged with the
 * request type.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import ru.teltezo.bank.ms.accountapi.dto.ords.TypeRequest;

/**
 * Сохранённый ответ ORDS; id совпадает с requestId запроса.
 */
@Entity
@Table(name = "ords")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Ords {

    /**
     * The id is not generated, so the caller must set it to the requestId before saving.
     */
    @Id
    private UUID id;
    /**
     * Stored as the enum constant's name, so renaming a TypeRequest constant breaks rows that are
     * already saved.
     */
    @Enumerated(EnumType.STRING)
    private TypeRequest type;
    /**
     * A text column keeps long response bodies from hitting a varchar length limit.
     */
    @Column(columnDefinition = "text")
    private String body;
}
