/*
 * String names for input and output channels: credit, product and card inputs, a manual output, a
 * biztalk input and output, and hold, unhold and accept in both directions. The private
 * constructor keeps the class from being instantiated.
 */
package ru.teltezo.bank.ms.accountapi.support.constant;

public final class ChannelConstant {
  private ChannelConstant(){}

  public static final String INPUT_CREDIT = "input_credit";
  public static final String INPUT_PROD = "input_prod";
  public static final String INPUT_CARD = "input_card";
  public static final String MANUAL_OUTPUT = "manual_output";
  public static final String BIZTALK_INPUT = "biztalk_input";
  public static final String BIZTALK_OUTPUT = "biztalk_output";
  /**
   * The hold, unhold and accept names come in input and output pairs that differ only in their
   * prefix.
   */
  public static final String INPUT_HOLD = "input_hold";
  public static final String INPUT_UNHOLD = "input_unhold";
  public static final String INPUT_ACCEPT = "input_accept";
  public static final String OUTPUT_HOLD = "output_hold";
  public static final String OUTPUT_UNHOLD = "output_unhold";
  public static final String OUTPUT_ACCEPT = "output_accept";
}
