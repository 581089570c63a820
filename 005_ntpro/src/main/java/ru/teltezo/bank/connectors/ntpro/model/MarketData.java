package ru.teltezo.bank.connectors.ntpro.model;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Market data snapshot of one symbol, published to Kafka as JSON.
 */
@Data
@Builder
public class MarketData {
    private String id;
    private String symbol;
    /**
     * The quote time is serialized as ISO text, for example 2024-03-01T10:15:30.123.
     */
    private LocalDateTime utcDateTime;
    private List<Entry> entries;
}
