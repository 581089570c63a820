/*
 * Stores and loads ORDS response records by delegating directly to OrdsRepository, which is passed
 * in through the constructor.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.ms.accountapi.dao.model.Ords;
import ru.teltezo.bank.ms.accountapi.dao.repository.OrdsRepository;
import ru.teltezo.bank.ms.accountapi.service.api.OrdsRepositoryService;

@Service
public class OrdsRepositoryServiceImpl implements OrdsRepositoryService {

    private final OrdsRepository ordsRepository;

    @Autowired
    public OrdsRepositoryServiceImpl(OrdsRepository ordsRepository) {
        this.ordsRepository = ordsRepository;
    }

    @Override
    public Ords save(Ords ords) {
        // Returns whatever the repository's save returns.
        return ordsRepository.save(ords);
    }

    @Override
    public Optional<Ords> getById(UUID id) {
        // Yields an empty Optional when no record has this id.
        return ordsRepository.findById(id);
    }
}
