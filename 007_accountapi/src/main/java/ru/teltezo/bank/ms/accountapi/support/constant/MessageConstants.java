/*
 * Message keys, two number prefixes and an error text fragment shared across the service. The keys
 * are codes and not user text, so they can be resolved through MessagesHelper.getByCode. The class
 * has no instances.
 */
package ru.teltezo.bank.ms.accountapi.support.constant;

public final class MessageConstants {

  /**
   * Error codes for ORDS failures: one for bad data and one general.
   */
  public static final String ORDS_DATA_ERROR = "ords_data_error";
  public static final String ORDS_ERROR = "ords_error";

  /**
   * Validation keys all share the "validate." prefix, while the Java names often differ from the
   * key text, e.g. OLD_MSG maps to "validate.too_old_msg".
   */
  public static final String NO_CLIENT_ID = "validate.no_client_id";
  public static final String DEPOSIT_NEGATIVE_DOG_SUM = "validate.deposit_negative_dog_sum";
  public static final String DEPOSIT_DOG_ID_IS_BLANK = "validate.deposit_dog_id_blank";
  public static final String DKBO_ID_IS_BLANK = "validate.dkbo_id_blank";
  public static final String DKBO_DOG_ID_IS_BLANK = "validate.dkbo_dog_id_blank";
  public static final String CREDIT_NEGATIVE_DOG_SUM_OR_NULL = "validate.credit_negative_dog_sum_or_null";
  public static final String EMPTY_DKBO = "validate.empty_dkbo";
  public static final String EMPTY_DEPOSIT = "validate.empty_deposit";
  public static final String NO_MSG_ID = "validate.no_msg_id";
  public static final String OLD_MSG = "validate.too_old_msg";
  public static final String MSG_ID_CANNOT_CONVERT = "validate.msg_id_cannot_convert_to_long";

  /**
   * General error keys with no prefix, for missing parameters, JSON parse failures, absent objects
   * or balance data, empty or incorrect fields and missing credits.
   */
  public static final String REQUIRED_PARAMETER_NOT_FOUND = "required_parameter_not_found";
  public static final String PARSE_JSON_EXCEPTION = "parse_json_exception";
  public static final String OBJECT_NOT_FOUND = "object_not_found";
  public static final String NO_DATA_BALANCE = "no_data_balance";
  public static final String FIELD_IS_EMPTY = "field_is_empty";
  public static final String FIELD_IS_INCORRECT = "field_is_incorrect";
  public static final String CREDIT_NOT_FOUND = "credit_not_found";

  /**
   * Three-character prefixes kept as strings so they can be compared with the start of a number
   * string.
   */
  public static final String PREFIX_ACCOUNT = "408";
  public static final String PREFIX_DEPOSIT = "423";

  /**
   * Ends with a colon and a space, so a class or type name is appended directly after it.
   */
  public static final String UNSUPPORTED_TYPE = "Class type is not supported: ";

  /**
   * Throws on any attempt to construct, reflection included.
   */
  private MessageConstants() {
    throw new UnsupportedOperationException(
      "This is a utility class and cannot be instantiated");
  }
}
