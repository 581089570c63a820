/*
 * JAXB mapping of the amount and currency elements in a SmartVista balance answer. The empty type
 * name makes it an anonymous XML type.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Остаток по карте и его валюта в ответе SmartVista
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class AmountBody {

	/**
	 * BigDecimal keeps the decimal text of the balance exact.
	 */
	@XmlElement(name = "amount")
	protected BigDecimal amount;

	@XmlElement(name = "currency")
	protected String currency;
}
