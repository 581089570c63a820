/*
 * Card limit for queue messages, with the sum held as a decimal.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Лимит по карте
 */
@Data
public class CardLimitDTO {
    private String type;
    private BigDecimal sum;
}
