/*
 * Turns a CardEntity into a CardDto with the open card id, the PAN and a product label chosen from
 * the entity's overdraft and credit flags.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.CardDto;

@Component
public class CardEntityConverter {

  public static final String CARD_CREDIT = "Кредитная";
  public static final String CARD_DEBIT = "Дебетовая";

  public CardDto convertToCardDto(CardEntity src) {
    return CardDto.builder()
      .accId(src.getOpenCardId())
      .cardProd(getCardProd(src))
      .pan(src.getPan())
      .build();
  }

  private String getCardProd(CardEntity src) {
    // Either flag set gives the credit label, and only both unset gives the debit one. ||
    // short-circuits, so getCredit is not read when overdraft is already true.
    if (src.getOverdraft() || src.getCredit()) {
      return CARD_CREDIT;
    }
    return CARD_DEBIT;
  }
}
