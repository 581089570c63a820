/*
 * Holds a card limit as a type and a sum, both kept as text.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import lombok.Data;

/**
 * Лимит по карте
 */
@Data
public class CardLimit {
    private String type;
    private String sum;
}
