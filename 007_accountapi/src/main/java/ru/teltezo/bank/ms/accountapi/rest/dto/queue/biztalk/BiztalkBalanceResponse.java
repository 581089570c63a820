/*
 * Maps the balance_inquiry_response root element: the inherited system block plus a required body
 * of type BalanceBodyResponse.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Because callSuper is false, equals and hashCode compare only the body and ignore the inherited
 * system block.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@XmlRootElement(name = "balance_inquiry_response")
public class BiztalkBalanceResponse extends BiztalkData {
	@XmlElement(name = "body", required = true)
	private BalanceBodyResponse body;

	@Builder
	public BiztalkBalanceResponse(BitalkSystemBlock systemBlock, BalanceBodyResponse body) {
		super(systemBlock);
		this.body = body;
	}
}
