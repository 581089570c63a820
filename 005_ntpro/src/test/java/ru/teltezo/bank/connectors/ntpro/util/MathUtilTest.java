/*
 * Checks MathUtil's rate arithmetic and its half-up rounding to two or ten places.
 */
package ru.teltezo.bank.connectors.ntpro.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * Rate arithmetic and rounding.
 */
class MathUtilTest {

    @Test
    void calculatesPercentageReverseRateAndSpread() {
        // 3 percent of 250.00 is 7.50, and 1/80 is 0.0125 written to ten places. getAverage(99,
        // 100) is expected to return the double 1.0. A zero rate makes reverseRate throw.
        assertEquals(new BigDecimal("7.50"), MathUtil.percentage(new BigDecimal("250.00"), new BigDecimal("3")));
        assertEquals(new BigDecimal("0.0125000000"), MathUtil.reverseRate(new BigDecimal("80")));
        assertEquals(1.0, MathUtil.getAverage(new BigDecimal("99"), new BigDecimal("100")));
        assertThrows(ArithmeticException.class, () -> MathUtil.reverseRate(BigDecimal.ZERO));
    }

    @Test
    void roundsHalfUp() {
        // Half-up rounding: 10.005 becomes 10.01. At ten places, 1.23456789005 rounds up to
        // 1.2345678901 and 1.99999999999 carries to 2.0000000000.
        assertEquals(new BigDecimal("10.01"), MathUtil.convertMoney("10.005"));
        assertEquals(new BigDecimal("0.1000000000"), MathUtil.convert(0.1));
        assertEquals(new BigDecimal("1.2345678901"), MathUtil.convert("1.23456789005"));
        assertEquals(new BigDecimal("2.0000000000"), MathUtil.setScale(new BigDecimal("1.99999999999")));
    }
}
