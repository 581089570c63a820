/*
 * Reads a client's IBSO credits from a Redis map through Redisson, with the client id as the key.
 */
package ru.teltezo.bank.ms.accountapi.dao.repository.impl;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Repository;

import ru.teltezo.bank.ms.accountapi.dao.model.AllClientCredit;
import ru.teltezo.bank.ms.accountapi.dao.repository.AllClientCreditRepository;

/**
 * Кредиты клиента из IBSO, хранятся в Redis по id клиента.
 */
@Repository
@RequiredArgsConstructor
public class AllClientCreditRepositoryImpl implements AllClientCreditRepository {

    /**
     * The map name must match the one used by whatever writes these entries.
     */
    private static final String MAP_NAME = "accApi_allClientCredit";

    private final RedissonClient redissonClient;

    @Override
    public Optional<AllClientCredit> findByClientId(String clientId) {
        // A missing key gives an empty Optional; the map entry is read on each call and nothing is
        // cached here.
        return Optional.ofNullable(redissonClient.<String, AllClientCredit>getMap(MAP_NAME).get(clientId));
    }
}
