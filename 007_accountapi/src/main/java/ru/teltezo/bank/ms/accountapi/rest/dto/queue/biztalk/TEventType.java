package ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Тип события в системном блоке сообщения Biztalk
 */
@XmlType(name = "T_EventType")
@XmlEnum
public enum TEventType {
    /**
     * Only NEW is known, and the constant name itself is the XML value.
     */
    NEW
}
