/*
 * Consumes inbound messages from the bindings declared in Channels and routes them for processing.
 * Card, credit and product messages go through receiveEvent to the XML path of QueueHandler. Hold,
 * unhold and accept messages go through receiveJsonEvent to its JSON path. Both paths apply the
 * same retry-or-manual rule, driven by the count in the x-death header. Messages from
 * biztalk_input are cleaned, unmarshalled and handed to BiztalkStreamServiceImpl, and any error
 * there is only logged.
 */
package ru.teltezo.bank.ms.accountapi.service;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.ImmediateAcknowledgeAmqpException;
import org.springframework.cloud.stream.annotation.StreamListener;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.config.AppProperties;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk.BiztalkBalanceResponse;
import ru.teltezo.bank.ms.accountapi.service.impl.BiztalkStreamServiceImpl;

/**
 * Компонент-подписчик, слушающий сообщения из очереди Rabbit
 */
@Component
public class QueueListener {

  private final QueueHandler queueHandler;
  private final AppProperties appProperties;
  /**
   * Used only to forward a message to manual handling once its retry limit is reached.
   */
  private final MessagePublisher messagePublisher;
  /**
   * Used only for the biztalk_input messages; the other listeners leave parsing to QueueHandler.
   */
  private final XmlParser xmlParser;
  private final BiztalkStreamServiceImpl biztalkStreamService;

  /**
   * Log template shared by the hold, unhold and accept listeners, so their debug lines read the
   * same.
   */
  private static final String PAYLOAD_HOLD = "payload Hold = [{}]";
  private static final Logger log = LoggerFactory.getLogger(QueueListener.class);

  /**
   * Прослушка сообщений из очереди карт
   *
   * @param payload сообщение
   */
  @StreamListener(value = "input_card")
  public void receiveCard(final String payload,
      @Header(name = "x-death", required = false) final Map<?, ?> death) {
    log.debug("payload Card = [{}]", payload);
    // The listener names must equal the @Input names in Channels, or the method is bound to no
    // channel.
    receiveEvent(payload, death, QueueHandler.TypeEvent.CARD);
  }

  /**
   * Прослушка сообщений из очереди кредитов
   *
   * @param payload сообщение
   */
  @StreamListener(value = "input_credit")
  public void receiveCredit(final String payload,
      @Header(name = "x-death", required = false) final Map<?, ?> death) {
    log.debug("payload Credit = [{}]", payload);
    receiveEvent(payload, death, QueueHandler.TypeEvent.CREDIT);
  }

  /**
   * Прослушка сообщений из очереди продуктов
   *
   * @param payload сообщение
   */
  @StreamListener(value = "input_prod")
  public void receiveProduction(final String payload,
      @Header(name = "x-death", required = false) final Map<?, ?> death) {
    log.debug("payload Product = [{}]", payload);
    // PRODUCT makes QueueHandler run two handlers for this one message.
    receiveEvent(payload, death, QueueHandler.TypeEvent.PRODUCT);
  }

  /**
   * Takes raw bytes so decoding is fixed to UTF-8 here, regardless of any content-type the message
   * carries.
   */
  @StreamListener(target = "biztalk_input")
  public void receiveBiztalkMessage(@Payload final byte[] bytes) {
    String message = new String(bytes, StandardCharsets.UTF_8);
    // На схеме не стоит ограничение, в BizTalk message может содержать спецсимволы до тега <
    message = message.trim().replaceFirst("^([\\W]+)<", "<");
    // The trim-and-replace above removes any run of non-word characters directly before the first
    // '<'. For example, "*# <a/>" becomes "<a/>". Text starting with a letter or digit is left as
    // is.
    log.info("Полученное сообщение: {}", message);
    try {
      final BiztalkBalanceResponse payload = xmlParser.unmarshal(BiztalkBalanceResponse.class, message);
      biztalkStreamService.handleBalanseResponse(payload);
      log.info("Обработка сообщения завершена");
    } catch (Exception e) {
      // Every failure, including a parse error, is caught and logged and never rethrown. So this
      // listener has no retry or manual-handling path.
      log.error("Ошибка в обработке события", e);
    }

  }

  /**
   * Прослушка сообщений из очереди ожидающих обработки холдов
   *
   * @param payload сообщение
   */
  @StreamListener(target = "input_hold")
  public void receiveHoldMessage(final String payload,
      @Header(name = "x-death", required = false) final Map<?, ?> death) {
    log.debug(PAYLOAD_HOLD, payload);
    // Unlike the XML listeners, these three hand the raw JSON text on without parsing it here.
    receiveJsonEvent(payload, death, QueueHandler.TypeEvent.HOLD);
  }

  /**
   * Прослушка сообщений из очереди ожидающих обработки анхолдов
   * @param payload сообщение
   */
  @StreamListener(target = "input_unhold")
  public void receiveUnholdMessage(final String payload,
      @Header(name = "x-death", required = false) final Map<?, ?> death) {
    log.debug(PAYLOAD_HOLD, payload);
    receiveJsonEvent(payload, death, QueueHandler.TypeEvent.UNHOLD);
  }

  /**
   * Прослушка сообщений из очереди ожидающих обработки подтверждений 
   * @param payload сообщение
   */
  @StreamListener(target = "input_accept")
  public void receiveAcceptMessage(final String payload,
      @Header(name = "x-death", required = false) final Map<?, ?> death) {
    log.debug(PAYLOAD_HOLD, payload);
    receiveJsonEvent(payload, death, QueueHandler.TypeEvent.ACCEPT);
  }
  
  
  /**
   * Если в момент обработки события произошла ошибка, переотправляет событие, если не превышено кол-во дозволенных
   * попыток, если превышено, то переотправляет в менеджер ручной обработки, иначе помечает событие как обработанное
   *
   * @param payload событие
   * @param death заголовок x-death события
   * @param typeEvent тип события
   */

   public void receiveEvent(String payload, Map<?, ?> death, QueueHandler.TypeEvent typeEvent) {
    try {
      queueHandler.handleEvent(payload, typeEvent);
    } catch (Exception ex) {
        // Rethrows when the header is missing or its count is below the configured limit, leaving
        // the message to the binder's error handling. With a limit of 3, counts 0 to 2 rethrow and
        // count 3 goes to manual handling. The count is cast to Long, so the header must carry it
        // as a Long.
        if (death == null || ((Long) death.get("count")).compareTo(appProperties.getCountAttemptBeforeManual()) < 0) {
          throw ex;
        }
        try {
          // If publishing succeeds, the original exception is dropped and the listener returns
          // normally, so the message completes.
          messagePublisher.publishManual(payload);
        } catch (Exception manEx) {
          log.error("Exception while send to manual. Message: " + payload, manEx);
          // Spring AMQP acknowledges a message when the listener throws
          // ImmediateAcknowledgeAmqpException. A message whose manual publish failed is therefore
          // not requeued; its full text survives only in the error log above.
          throw new ImmediateAcknowledgeAmqpException("Failed after " + appProperties.getCountAttemptBeforeManual() + " attempts.");
        }
    }
  }

  /**
   * Applies the same retry-or-manual rule as receiveEvent, but to QueueHandler's JSON path.
   */
  public void receiveJsonEvent(String payload, Map<?, ?> death, QueueHandler.TypeEvent typeEvent) {
    try {
      queueHandler.handleJsonEvent(payload, typeEvent);
    } catch (Exception ex) {
        if (death == null || ((Long) death.get("count")).compareTo(appProperties.getCountAttemptBeforeManual()) < 0) {
          throw ex;
        }
        try {
          messagePublisher.publishManual(payload);
        } catch (Exception manEx) {
          log.error("Exception while send to manual. Message: " + payload, manEx);
          throw new ImmediateAcknowledgeAmqpException("Failed after " + appProperties.getCountAttemptBeforeManual() + " attempts.");
        }
    }

  }
    
  public QueueListener(final QueueHandler queueHandler, final AppProperties appProperties,
      final MessagePublisher messagePublisher, final XmlParser xmlParser,
      final BiztalkStreamServiceImpl biztalkStreamService) {
    this.queueHandler = queueHandler;
    this.appProperties = appProperties;
    this.messagePublisher = messagePublisher;
    this.xmlParser = xmlParser;
    this.biztalkStreamService = biztalkStreamService;
  }
}
