package ru.teltezo.bank.connectors.ntpro.model.ntpro;

import quickfix.DoubleField;

/**
 * The type Md entry px 2.
 */
public class MDEntryPx2 extends DoubleField {

    /**
     * Custom FIX tag outside the standard range, read as a double.
     */
    public static final int FIELD = 10035;
    public MDEntryPx2() {
        super(FIELD);
    }
}
