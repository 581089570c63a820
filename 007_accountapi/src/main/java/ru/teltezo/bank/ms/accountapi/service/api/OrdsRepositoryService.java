/*
 * Persistence contract for Ords entities: save returns the stored entity, and lookup by UUID is
 * wrapped in Optional so that absence is explicit.
 */
package ru.teltezo.bank.ms.accountapi.service.api;

import java.util.Optional;
import java.util.UUID;

import ru.teltezo.bank.ms.accountapi.dao.model.Ords;

public interface OrdsRepositoryService {
    Ords save(Ords ords);
    Optional<Ords> getById(UUID id);
}
