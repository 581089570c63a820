/*
 * Unwraps a StringValue into its plain string, returning null when the wrapper itself is null.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ibso.dto.StringValue;

@Component
public class StringValueMapper {

    public String asString(StringValue stringValue) {
        return stringValue != null ? stringValue.getValue() : null;
    }

}
