package ru.teltezo.bank.connectors.ntpro.model;

import java.math.BigDecimal;

import lombok.Builder;
import lombok.Data;

/**
 * One bid or offer entry of a market data snapshot.
 */
@Data
@Builder
public class Entry {
    private String id;
    /**
     * This is the FIX entry type as a number; the mapper test turns '1' into 1.
     */
    private int type;
    private BigDecimal price;
    private BigDecimal maxAmount;
    private BigDecimal minAmount;
}
