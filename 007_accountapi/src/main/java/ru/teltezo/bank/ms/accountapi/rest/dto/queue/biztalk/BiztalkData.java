/*
 * Base class for the balance messages that holds their one required system_block element, bound by
 * field.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

@XmlAccessorType(XmlAccessType.FIELD)
@Data
public class BiztalkData {
	@XmlElement(name = "system_block", required = true)
	private BitalkSystemBlock systemBlock;

	/**
	 * The subclasses' no-argument constructors call this one when JAXB reads XML.
	 */
	public BiztalkData() {
	}

	public BiztalkData(final BitalkSystemBlock systemBlock) {
		this.systemBlock = systemBlock;
	}
}
