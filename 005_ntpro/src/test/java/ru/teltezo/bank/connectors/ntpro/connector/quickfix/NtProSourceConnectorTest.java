/*
 * Feeds MarketDataSnapshotFullRefresh messages into NtProSourceConnector.fromApp and reads the
 * JSON that lands on the shared queue. The tests cover how fields map into the JSON, per-symbol
 * sampling over an interval in seconds, and the connector's own cap on queued messages. The second
 * constructor argument is the sampling interval, and 0 turns sampling off. The queue is created
 * fresh for each test instance.
 */
package ru.teltezo.bank.connectors.ntpro.connector.quickfix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import quickfix.SessionID;
import quickfix.field.MDReqID;
import quickfix.field.Symbol;
import quickfix.fix44.MarketDataSnapshotFullRefresh;

import ru.teltezo.bank.connectors.ntpro.model.ntpro.NTProQuoteTime;

/**
 * Snapshots from the FIX session become JSON on the task's queue: sampled per symbol, within the queue limit.
 */
class NtProSourceConnectorTest {
    private static final SessionID SESSION = new SessionID("FIX.4.4", "CONNECTOR", "NTPRO");
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * A capacity of 100 is well above the five messages the connector lets through, so the limit
     * tested below belongs to the connector.
     */
    private final BlockingQueue<String> queue = new LinkedBlockingQueue<>(100);

    @Test
    void snapshotGoesToQueueAsJsonWithQuoteTime() throws Exception {
        // An interval of 0 means every snapshot passes through.
        new NtProSourceConnector(queue, 0, false, null).fromApp(snapshot("USD/RUB_TOD"), SESSION);

        JsonNode marketData = JSON.readTree(queue.poll());
        assertEquals("req-USD/RUB_TOD", marketData.get("id").asText());
        assertEquals("USD/RUB_TOD", marketData.get("symbol").asText());
        // The quote time comes out as an ISO local date-time with milliseconds and no zone.
        assertEquals("2024-03-01T10:15:30.123", marketData.get("utcDateTime").asText());
        // Entry 1 is the offer, added second, so its price is 80.4475.
        assertEquals(80.4475, marketData.at("/entries/1/price").asDouble());
        assertEquals(0, queue.size());
    }

    @Test
    void passesOneMessagePerSymbolPerInterval() throws Exception {
        NtProSourceConnector connector = new NtProSourceConnector(queue, 60, false, null);
        // With a 60-second interval only the first GBP and the first USD snapshot pass. The later
        // repeats fall inside the interval and are dropped, and the arrival order is kept.
        for (String symbol : List.of("GBP/RUB_TOD", "GBP/RUB_TOD", "USD/RUB_TOD", "GBP/RUB_TOD", "USD/RUB_TOD")) {
            connector.fromApp(snapshot(symbol), SESSION);
        }

        assertEquals(List.of("GBP/RUB_TOD", "USD/RUB_TOD"), symbolsInQueue());
    }

    @Test
    void dropsMessagesOverQueueLimit() throws Exception {
        NtProSourceConnector connector = new NtProSourceConnector(queue, 0, false, null);
        for (int i = 0; i < 8; i++) {
            connector.fromApp(snapshot("EUR/RUB_TOD"), SESSION);
        }

        // Eight snapshots are sent and five are kept. The extra messages are dropped, and fromApp
        // does not block on them.
        assertEquals(5, queue.size());
    }

    private List<String> symbolsInQueue() {
        return queue.stream().map(json -> {
            try {
                return JSON.readTree(json).get("symbol").asText();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).collect(Collectors.toList());
    }

    /**
     * Every snapshot has the same quote time and two entries, and MDReqID is "req-" plus the
     * symbol.
     */
    static MarketDataSnapshotFullRefresh snapshot(String symbol) {
        MarketDataSnapshotFullRefresh snapshot = new MarketDataSnapshotFullRefresh();
        snapshot.set(new MDReqID("req-" + symbol));
        snapshot.set(new Symbol(symbol));
        NTProQuoteTime quoteTime = new NTProQuoteTime();
        quoteTime.setValue(LocalDateTime.of(2024, 3, 1, 10, 15, 30, 123_000_000));
        snapshot.setField(quoteTime);
        snapshot.addGroup(entry("1", '0', "80.4125"));
        snapshot.addGroup(entry("2", '1', "80.4475"));
        return snapshot;
    }

    static MarketDataSnapshotFullRefresh.NoMDEntries entry(String id, char type, String price) {
        MarketDataSnapshotFullRefresh.NoMDEntries entry = new MarketDataSnapshotFullRefresh.NoMDEntries();
        // These are the standard FIX tags MDEntryType (269), MDEntryPx (270), MDEntrySize (271),
        // MinQty (110) and QuoteEntryID (299).
        entry.setChar(269, type);
        entry.setString(270, price);
        entry.setString(271, "1000000");
        entry.setString(110, "1000");
        entry.setString(299, id);
        return entry;
    }
}
