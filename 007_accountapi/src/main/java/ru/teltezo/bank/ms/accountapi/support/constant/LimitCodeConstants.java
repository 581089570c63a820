/*
 * String codes for account and deposit limits, used as plain identifiers. The constructor throws,
 * so the class serves only its static fields.
 */
package ru.teltezo.bank.ms.accountapi.support.constant;

public final class LimitCodeConstants {

  /**
   * Withdrawal codes come first, then payment enroll and withdrawal bounds, then deposit sum
   * bounds and the minimum balance.
   */
  public static final String WITHDRAWAL_MAIN = "withdrawalMain";
  public static final String WITHDRAWAL_FULL = "withdrawalFull";
  public static final String WITHDRAWAL_PERCENT = "withdrawalPercent";
  public static final String PAYMENT_ENROLL = "paymentEnroll";
  public static final String PAYMENT_ENROLL_FIRST = "paymentEnrollFirst";
  public static final String PAYMENT_ENROLL_MIN = "paymentEnrollMin";
  public static final String PAYMENT_ENROLL_MAX = "paymentEnrollMax";
  public static final String PAYMENT_WITHDRAWAL_MIN = "paymentWithdrawalMin";
  public static final String DEPOSIT_SUM_MIN = "depositSumMin";
  public static final String DEPOSIT_SUM_MAX = "depositSumMax";
  public static final String BALANCE_MIN = "balanceMin";
  /**
   * The from/start and from/end pairs for enroll and withdraw are separate codes, so each end of a
   * range is looked up on its own.
   */
  public static final String ENROLL_FROM_START = "enrollFromStart";
  public static final String ENROLL_FROM_END = "enrollFromEnd";
  public static final String WITHDRAW_FROM_START = "withdrawFromStart";
  public static final String WITHDRAW_FROM_END = "withdrawFromEnd";
  public static final String ARREST = "arrest";

  /**
   * Throwing, not just staying private, also stops creation through reflection.
   */
  private LimitCodeConstants() {
    throw new UnsupportedOperationException(
      "This is a utility class and cannot be instantiated");
  }
}
