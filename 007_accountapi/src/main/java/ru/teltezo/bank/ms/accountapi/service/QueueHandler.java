/*
 * Dispatches a received message to the handlers registered for its event type. At construction,
 * handlers are collected into two immutable maps keyed by TypeHandler: one for XML handlers and
 * one for JSON handlers. Each TypeEvent lists the handler types to run, in order. handleEvent
 * unmarshals the XML into a CitRequest once and passes its payload and message id to every listed
 * handler. handleJsonEvent hands the raw text to each listed JSON handler.
 */
package ru.teltezo.bank.ms.accountapi.service;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ibso.dto.CitRequest;
import ru.teltezo.bank.ibso.dto.StringValue;
import ru.teltezo.bank.ibso.dto.SystemBlock;
import ru.teltezo.bank.ms.accountapi.dto.parser.DTOAbstract;
import ru.teltezo.bank.ms.accountapi.service.impl.AbstractEventHandler;
import ru.teltezo.bank.ms.accountapi.service.impl.AbstractJsonEventHandler;

/**
 * Общий обработчик очереди, запускающий локальные обработчики
 */
@Service
public class QueueHandler {
  private static final Logger log = LoggerFactory
      .getLogger(QueueHandler.class);

  /**
   * Keyed by the type each handler reports. ImmutableMap.Builder.build rejects duplicate keys, so
   * two handlers reporting one type make construction fail at startup.
   */
  private final Map<TypeHandler, AbstractEventHandler> eventHandlers;
  
  private final Map<TypeHandler, AbstractJsonEventHandler> jsonEventHandlers;

  private final XmlParser xmlParser;

  /**
   * Конструктор, в нем собираются обработчики по их типам
   */
  @Autowired
  public QueueHandler(Set<? extends AbstractEventHandler> eventHandlers,
      Set<? extends AbstractJsonEventHandler> jsonEventHandlers, XmlParser xmlParser) {
    this.xmlParser = xmlParser;

    ImmutableMap.Builder<QueueHandler.TypeHandler, AbstractEventHandler>
        builder = ImmutableMap.builder();

    eventHandlers.forEach(eh -> builder.put(eh.getType(), eh));

    this.eventHandlers = builder.build();
    
    ImmutableMap.Builder<QueueHandler.TypeHandler, AbstractJsonEventHandler>
    builderForJson = ImmutableMap.builder();
    
    // The JSON map follows the same one-handler-per-type rule as the XML map.
    jsonEventHandlers.forEach(eh -> builderForJson.put(eh.getType(), eh));
    
    this.jsonEventHandlers = builderForJson.build();
  }

  /**
   * Запускает соответствующие типу сообщения обработчики, передает обработанное
   * сообщение для их обработки
   *
   * @param message сообщение
   * @param event тип события
   */
  public void handleEvent(String message, QueueHandler.TypeEvent event) {

    log.info("start complete process message: {}", message);

    try {
      // Parsed once per message, and the same CitRequest is shared by every handler of the event.
      final CitRequest citRequest = xmlParser.unmarshal(CitRequest.class, message);
      // When the data block is absent, no handler runs and nothing is thrown, so the caller treats
      // the message as processed.
      if(citRequest.getData() != null) {
      // For PRODUCT this runs the DEPOSIT handler and then DKBO, in list order. If DEPOSIT throws,
      // DKBO is skipped and the exception leaves the loop.
      event.getHandlerList().forEach(type -> {
    	  // Extracts the id null-safely. A missing system block, msg id or value yields null
    	  // instead of an exception.
    	  String msgId = Optional.of(citRequest).map(CitRequest::getSystemBlock).map(SystemBlock::getMsgId).map(StringValue::getValue).orElse(null);
        eventHandlers.get(type).process((DTOAbstract) citRequest.getData().getPayload(), msgId);
      });
      } else {
    	  log.error("Message was empty. Process will be stopped. Message {}", message);
      }
      

      log.info("complete process message: {}", message);
    } catch (ValidateException e) {
      // A ValidateException is only logged, so the caller sees success and takes no retry path.
      // Any other exception reaches the caller.
      log.error("Validation error. Process will be stop. Code: {} message: {}. Processing message: {}", e.getCode(), e.getMessage(), message, e);
    }

  }
  
  public void handleJsonEvent(String message, TypeEvent event) {
    log.info("start process JSON message: {}", message);
    
    event.getHandlerList().forEach(type -> {
      // Nothing is caught here, so any exception from a JSON handler goes straight to the caller's
      // retry logic.
      jsonEventHandlers.get(type).handle(message);
    });
    
    log.info("complete process JSON message");
    
 }

  /**
   * Типы обработчиков
   */
  public enum TypeHandler {
    DEPOSIT, DKBO, CARD, CREDIT, HOLD, UNHOLD, ACCEPT
  }

  /**
   * Типы событий, в зависимости от событий передаются типы обработчиков
   */
  public enum TypeEvent {
    /**
     * PRODUCT is the only event mapped to two handler types. Every other event maps to exactly
     * one.
     */
    PRODUCT(Arrays.asList(TypeHandler.DEPOSIT, TypeHandler.DKBO)),
    CARD(Collections.singletonList(TypeHandler.CARD)),
    CREDIT(Collections.singletonList(TypeHandler.CREDIT)),
    HOLD(Collections.singletonList(TypeHandler.HOLD)),
    UNHOLD(Collections.singletonList(TypeHandler.UNHOLD)),
    ACCEPT(Collections.singletonList(TypeHandler.ACCEPT));

    private List<TypeHandler> handlerList;

    TypeEvent(List<TypeHandler> handlerList) {
      this.handlerList = handlerList;
    }

    public List<TypeHandler> getHandlerList() {
      return handlerList;
    }
  }

}
