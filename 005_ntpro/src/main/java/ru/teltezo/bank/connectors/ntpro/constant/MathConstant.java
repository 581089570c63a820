/*
 * Holds the decimal scales and precision that the math helpers round with; the constructor throws,
 * so no instance is ever made.
 */
package ru.teltezo.bank.connectors.ntpro.constant;

public final class MathConstant {
    public static final int SCALE_BIG_DECIMAL = 10;
    /**
     * Money amounts are rounded half-up to two decimals, so "12.345" becomes 12.35.
     */
    public static final int SCALE_MONEY = 2;
    public static final int PRECISION_BIG_DECIMAL = 15;

    private MathConstant() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
