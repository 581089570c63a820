/*
 * Carries the system block that both balance messages share: sender, intended receiver, document
 * id, event kind and event time. Every element is required, and JAXB binds the private fields
 * directly.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.datatype.XMLGregorianCalendar;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@XmlAccessorType(XmlAccessType.FIELD)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class BitalkSystemBlock {

	@XmlElement(required = true)
	private String originator;
	@XmlElement(name = "mean_for", required = true)
	private String meanFor;
	@XmlElement(name = "document_id", required = true)
	private String documentId;
	/**
	 * The event value is declared as a plain string in the XML schema.
	 */
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	private TEventType event;
	/**
	 * XMLGregorianCalendar lets JAXB write this value as an xs:dateTime.
	 */
	@XmlElement(name = "event_time", required = true)
	@XmlSchemaType(name = "dateTime")
	private XMLGregorianCalendar eventTime;

}
