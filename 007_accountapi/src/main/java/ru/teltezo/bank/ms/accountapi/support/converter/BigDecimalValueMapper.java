/*
 * Unwraps a BigDecimalValue to its BigDecimal, mapping a null wrapper to null; ConverterCards
 * lists it so generated mappings can use it.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ibso.dto.BigDecimalValue;

@Component
public class BigDecimalValueMapper {

  public BigDecimal asBigDecimal(BigDecimalValue bigDecimalValue) {
    return bigDecimalValue != null ? bigDecimalValue.getValue() : null;
  }
}
