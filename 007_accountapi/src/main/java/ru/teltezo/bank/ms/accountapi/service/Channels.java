package ru.teltezo.bank.ms.accountapi.service;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.SubscribableChannel;

/**
 * Каналы
 */
public interface Channels {
    /**
     * Получение клиентских кредитов
     *
     * @return канал
     */
    @Input("input_credit")
    SubscribableChannel inputCredit();
    
    /**
     * Получение клиентских продуктов
     *
     * @return канал
     */
    @Input("input_prod")
    SubscribableChannel inputProd();
    
    /**
     * Получение карт
     *
     * @return канал
     */
    @Input("input_card")
    SubscribableChannel inputCard();
    
    /**
     * Ручная обработка
     *
     * @return канал
     */
    @Output("manual_output")
    MessageChannel outputManual();
    
    /**
     * Получение сообщений от BizTalk
     *
     * @return канал
     */
    @Input("biztalk_input")
    SubscribableChannel biztalkInput();
    
    /**
     * Отправка сообщений в BizTalk
     *
     * @return канал
     */
    @Output("biztalk_output")
    MessageChannel biztalkOutput();
    
    /**
     * Получение клиентских холдов
     *
     * @return канал
     */
    @Input("input_hold")
    SubscribableChannel inputHold();

    /**
     * Получение клиентских анхолдов
     *
     * @return канал
     */
    @Input("input_unhold")
    SubscribableChannel inputUnhold();
    
    /**
     * Получение клиентских подтверждений
     *
     * @return канал
     */
    @Input("input_accept")
    SubscribableChannel inputAccept();

    
    /**
     * Исходящий канал холдов
     *
     * @return канал
     */
    @Output("output_hold")
    MessageChannel outputHold();
    
    /**
     * Исходящий канал анхолдов
     *
     * @return канал
     */
    @Output("output_unhold")
    MessageChannel outputUnhold();
    
    /**
     * Исходящий канал подтверждений
     *
     * @return канал
     */
    @Output("output_accept")
    MessageChannel outputAccept();
}
