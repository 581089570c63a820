/*
 * Subscribes to eleven Kafka input channels through Spring Cloud Stream and passes each message to
 * a handler. The binder converts each message to the DTO type named in the listener's parameter.
 * Each listener method then passes the DTO unchanged to the KafkaMessageHandler for that type. The
 * handlers are injected through the constructor and are the only state, so this class does no
 * filtering, ordering or error handling of its own. An exception from a handler propagates out of
 * the listener method to the binder, whose error and retry settings decide what happens to the
 * message. Adding a topic takes a channel constant, a handler field and a listener method, and the
 * new channel must be declared in the bound channel interfaces.
 */
package ru.teltezo.bank.ms.accountapi.service;

import lombok.RequiredArgsConstructor;

import org.springframework.cloud.stream.annotation.StreamListener;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAccountDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAdditionalServiceDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardAccountDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardHoldDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaClientOperationDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDebtDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditOperationDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaDkboDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaTransactionDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;

/**
 * Компонент-подписчик, передающий сообщения топиков Kafka их обработчикам
 */
@Component
@RequiredArgsConstructor
public class KafkaListener {

  /**
   * Spring picks each handler by its generic DTO type, so the eleven fields need handler beans
   * that can be told apart by their type argument.
   */
  private final KafkaMessageHandler<KafkaAccountDto> accountHandler;
  private final KafkaMessageHandler<KafkaAdditionalServiceDto> additionalServiceHandler;
  private final KafkaMessageHandler<KafkaCardAccountDto> cardAccountHandler;
  private final KafkaMessageHandler<KafkaCardDto> cardHandler;
  private final KafkaMessageHandler<KafkaDkboDto> dkboHandler;
  private final KafkaMessageHandler<KafkaCreditDto> creditHandler;
  private final KafkaMessageHandler<KafkaCreditDebtDto> creditDebtHandler;
  private final KafkaMessageHandler<KafkaTransactionDto> transactionHandler;
  private final KafkaMessageHandler<KafkaClientOperationDto> clientOperationHandler;
  private final KafkaMessageHandler<KafkaCreditOperationDto> creditOperationHandler;
  private final KafkaMessageHandler<KafkaCardHoldDto> cardHoldHandler;

  /**
   * Runs on the consumer thread for this channel, so a slow handler delays later messages on the
   * same channel.
   */
  @StreamListener(KafkaChannelConstant.ACCOUNTS_INPUT)
  public void receiveAccount(KafkaAccountDto message) {
    accountHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.ADDITIONAL_SERVICES_INPUT)
  public void receiveAdditionalService(KafkaAdditionalServiceDto message) {
    additionalServiceHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.CARD_ACCOUNTS_INPUT)
  public void receiveCardAccount(KafkaCardAccountDto message) {
    cardAccountHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.CARDS_INPUT)
  public void receiveCard(KafkaCardDto message) {
    cardHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.DKBO_INPUT)
  public void receiveDkbo(KafkaDkboDto message) {
    dkboHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.CREDITS_INPUT)
  public void receiveCredit(KafkaCreditDto message) {
    creditHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.CREDIT_DEBTS_INPUT)
  public void receiveCreditDebt(KafkaCreditDebtDto message) {
    creditDebtHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.TRANSACTIONS_INPUT)
  public void receiveTransaction(KafkaTransactionDto message) {
    transactionHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.CLIENT_OPERATIONS_INPUT)
  public void receiveClientOperation(KafkaClientOperationDto message) {
    clientOperationHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.CREDIT_OPERATIONS_INPUT)
  public void receiveCreditOperation(KafkaCreditOperationDto message) {
    creditOperationHandler.handle(message);
  }

  @StreamListener(KafkaChannelConstant.CARD_HOLDS_INPUT)
  public void receiveCardHold(KafkaCardHoldDto message) {
    cardHoldHandler.handle(message);
  }
}
