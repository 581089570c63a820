/*
 * Holds the body of a balance inquiry request: a card number and expiry date, written as the
 * card_number and expired_date elements.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * JAXB uses the no-argument constructor when it reads XML into this object.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class BalanceBodyRequest {

	@XmlElement(name = "card_number")
	protected String cardNumber;

	@XmlElement(name = "expired_date")
	protected String expiredDate;
}
