package ru.teltezo.bank.connectors.ntpro.mapper;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quickfix.FieldNotFound;
import quickfix.Group;
import quickfix.field.MDReqID;
import quickfix.field.Symbol;
import quickfix.fix44.Message;

import ru.teltezo.bank.connectors.ntpro.model.Entry;
import ru.teltezo.bank.connectors.ntpro.model.MarketData;
import ru.teltezo.bank.connectors.ntpro.model.ntpro.NTProQuoteTime;

/**
 * The type Market data snapshot full response converter.
 */
public class MarketDataSnapshotFullResponseConverter {

    private static final Logger log = LoggerFactory.getLogger(MarketDataSnapshotFullResponseConverter.class);

    /**
     * To convert quickfix into market data.
     *
     * @param message the message
     * @return the optional of market data
     * @throws FieldNotFound the field not found
     */
    public static Optional<MarketData> convert(Message message) throws FieldNotFound {
        // A missing id, symbol or quote time throws FieldNotFound to the caller instead of
        // yielding an empty Optional.
        MarketData marketData = MarketData.builder()
                .id(message.getField(new MDReqID()).getValue())
                .symbol(message.getField(new Symbol()).getValue())
                .utcDateTime(message.getField(new NTProQuoteTime()).getValue())
                .entries(getMDEntries(message))
                .build();

        // Never empty; failures surface as exceptions.
        return Optional.of(marketData);
    }

    /**
     * The list may contain null elements for groups that lack a required field, and it keeps the
     * message's group order.
     */
    private static List<Entry> getMDEntries(Message message) throws FieldNotFound {
        // 268 = NoMDEntries repeating group
        List<Group> groupList = message.getGroups(268);

        // Nulls from GroupToEntryMapper are not filtered out here.
        return groupList.stream()
                .map(GroupToEntryMapper::convert)
                .collect(Collectors.toList());
    }
}
