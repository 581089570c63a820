package ru.teltezo.bank.connectors.ntpro.model.ntpro;

import quickfix.UtcTimeStampField;

/**
 * The type Nt pro quote time.
 */
public class NTProQuoteTime extends UtcTimeStampField {

    /**
     * Custom FIX tag carrying the quote timestamp in UTC.
     */
    public static final int FIELD = 10011;
    public NTProQuoteTime() {
        super(FIELD);
    }
}
