package ru.teltezo.bank.connectors.ntpro.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ru.teltezo.bank.connectors.ntpro.constant.MathConstant;

/**
 * The type Math util.
 */
public final class MathUtil {
    public static final BigDecimal ONE_HUNDRED = new BigDecimal(100);

    /**
     * Calculate percentage of the value
     *
     * @param base       the base
     * @param percentage the percent
     */
    public static BigDecimal percentage(BigDecimal base, BigDecimal percentage) {
        // Division has no scale or rounding mode, so it is exact; dividing by 100 always
        // terminates. For example, 250 × 3 gives 7.50.
        return base.multiply(percentage).divide(ONE_HUNDRED);
    }

    /**
     * Calculate the reverse rate
     *
     * @param rate the rate
     * @return the big decimal
     */
    public static BigDecimal reverseRate(BigDecimal rate) {
        // Throws ArithmeticException when the rate is zero. For example, a rate of 4 gives
        // 0.2500000000.
        return BigDecimal.ONE.divide(rate, MathConstant.SCALE_BIG_DECIMAL, RoundingMode.HALF_UP);
    }

    /**
     * Get the percentage difference between two values
     *
     * @param bid the bid
     * @param ask the ask
     * @return the average
     */
    public static double getAverage(BigDecimal bid, BigDecimal ask) {
        // The absolute percent gap between bid and ask: bid 99, ask 100 gives 1.0. A zero ask
        // throws ArithmeticException.
        return Math.abs(ONE_HUNDRED.multiply(bid).divide(ask, MathConstant.PRECISION_BIG_DECIMAL, RoundingMode.HALF_UP).doubleValue() - 100);
    }


    /**
     * Set scale value big decimal.
     *
     * @param bigDecimal the big decimal
     * @return the big decimal
     */
    public static BigDecimal setScale(BigDecimal bigDecimal) {
        return bigDecimal.setScale(MathConstant.SCALE_BIG_DECIMAL, RoundingMode.HALF_UP);
    }


    /**
     * To convert double into big decimal small scale.
     *
     * @param value the value
     * @return the big decimal
     */
    public static BigDecimal convert(double value) {
        // new BigDecimal(double) keeps the exact binary value, so rounding to ten places removes
        // trailing noise; 0.1 becomes 0.1000000000.
        return new BigDecimal(value)
                .setScale(MathConstant.SCALE_BIG_DECIMAL, RoundingMode.HALF_UP);
    }

    /**
     * To convert string into big decimal small scale.
     *
     * @param value the value
     * @return the big decimal
     */
    public static BigDecimal convert(String value) {
        // Throws NumberFormatException on text that is not a number.
        return new BigDecimal(value)
                .setScale(MathConstant.SCALE_BIG_DECIMAL, RoundingMode.HALF_UP);
    }


    /**
     * To convert string into money big decimal precision.
     *
     * @param value the value
     * @return the big decimal
     */
    public static BigDecimal convertMoney(String value) {
        // Rounds half up to cents: "10.005" becomes 10.01.
        return new BigDecimal(value)
                .setScale(MathConstant.SCALE_MONEY, RoundingMode.HALF_UP);
    }

    private MathUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
