/*
 * Maps the balance_inquiry_request root element: the system block inherited from BiztalkData plus
 * a required body holding the card data.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@XmlRootElement(name = "balance_inquiry_request")
public class BiztalkBalanceRequest extends BiztalkData {
	@XmlElement(name = "body", required = true)
	private BalanceBodyRequest body;

	/**
	 * The Lombok builder comes from this constructor, so a builder sets both the inherited system
	 * block and the body.
	 */
	@Builder
	public BiztalkBalanceRequest(BitalkSystemBlock systemBlock, BalanceBodyRequest body) {
		super(systemBlock);
		this.body = body;
	}
}
