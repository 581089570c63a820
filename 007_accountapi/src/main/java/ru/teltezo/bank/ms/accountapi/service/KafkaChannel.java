/*
 * Declares Spring Cloud Stream input bindings. Once the interface is bound, each method returns
 * the subscribable channel registered under the name in its @Input annotation, and a listener
 * consumes it by using that same name as its target.
 */
package ru.teltezo.bank.ms.accountapi.service;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.messaging.SubscribableChannel;

public interface KafkaChannel {

  @Input("accounts_in")
  SubscribableChannel accountsInput();

  @Input("additional_services_in")
  SubscribableChannel additionalServicesInput();

  @Input("card_accounts_in")
  SubscribableChannel cardAccountsInput();

  @Input("cards_in")
  SubscribableChannel cardsInput();

  @Input("dkbo_in")
  SubscribableChannel dkboInput();

  @Input("credits_in")
  SubscribableChannel creditsInput();

  @Input("credit_debts_in")
  SubscribableChannel creditDebtsInput();

  @Input("transactions_in")
  SubscribableChannel transactionsInput();

  @Input("client_operations_in")
  SubscribableChannel clientOperationsInput();
  
  @Input("credit_operations_in")
  SubscribableChannel creditOperationsInput();
  
  @Input("card_holds_in")
  SubscribableChannel cardHoldsInput();
}
