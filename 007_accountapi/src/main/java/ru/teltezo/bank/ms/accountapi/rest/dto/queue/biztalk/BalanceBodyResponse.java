/*
 * Body of a SmartVista balance answer, holding the nested amount element, mapped as an anonymous
 * XML type.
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
 * Тело ответа SmartVista; для неизвестной карты amount отсутствует.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class BalanceBodyResponse {

	/**
	 * Null when the answer has no amount element, so readers must check it before reading the
	 * balance or currency.
	 */
	@XmlElement(name = "amount")
	protected AmountBody amount;
}
