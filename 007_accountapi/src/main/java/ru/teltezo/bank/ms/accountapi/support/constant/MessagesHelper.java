/*
 * Gives static code-to-text lookup over Spring's MessageSource. The Spring-created bean's
 * constructor stores the injected source in a static field, and getByCode reads that field. Calls
 * made before Spring has created the bean find the field still null.
 */
package ru.teltezo.bank.ms.accountapi.support.constant;

import java.util.Locale;

import javax.inject.Inject;

import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public final class MessagesHelper {

  /**
   * Set by Spring through the constructor when the bean is created.
   */
  private static MessageSource messageSource;

  @Inject
  private MessagesHelper(MessageSource messageSource) {
    MessagesHelper.messageSource = messageSource;
  }

  /**
   * Passes no message arguments and uses the JVM default locale. Spring's getMessage throws
   * NoSuchMessageException when the code has no entry.
   */
  public static String getByCode(String code) {
    return messageSource.getMessage(code, null, Locale.getDefault());
  }

}
