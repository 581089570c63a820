package ru.teltezo.bank.ms.accountapi.support.constant;

import java.util.Locale;

import javax.inject.Inject;

import org.springframework.context.MessageSource;

/**
 * Static access to the Spring MessageSource for code that has no injection of its own.
 */
public final class MessagesHelper {

  /**
   * Field injection on a static field is not applied by Spring, so messageSource stays null unless
   * it is set some other way.
   */
  @Inject
  private static MessageSource messageSource;

  private MessagesHelper() {
    throw new UnsupportedOperationException(
      "This is a utility class and cannot be instantiated");
  }

  /**
   * Resolves with the JVM default locale, not the request locale; null arguments mean the message
   * takes no placeholders.
   */
  public static String getByCode(String code) {
    return messageSource.getMessage(code, null, Locale.getDefault());
  }

}
