package ru.teltezo.bank.connectors.ntpro.mapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quickfix.FieldNotFound;
import quickfix.Group;
import quickfix.IntField;
import quickfix.StringField;
import quickfix.field.MDEntryPx;

import ru.teltezo.bank.connectors.ntpro.model.Entry;
import ru.teltezo.bank.connectors.ntpro.util.MathUtil;

/**
 * The type Group to entry mapper.
 */
public class GroupToEntryMapper {

    private static final Logger log = LoggerFactory.getLogger(GroupToEntryMapper.class);

    /**
     * To convert group message into entry.
     *
     * @param group the group message
     * @return the entry, or null if a required field is missing
     */
    public static Entry convert(Group group) {

        // Stays null when any field below is missing, so callers receive null entries rather than
        // an exception.
        Entry entry = null;

        try {
            // Amounts are read as strings and rounded to two places; the price is read as a double
            // and rounded to ten places.
            entry = Entry.builder()
                    .id(group.getField(new StringField(299)).getValue())
                    .type(group.getField(new IntField(269)).getValue())
                    .price(MathUtil.convert(group.getField(new MDEntryPx()).getValue()))
                    .maxAmount(MathUtil.convertMoney(group.getField(new StringField(271)).getValue()))
                    .minAmount(MathUtil.convertMoney(group.getField(new StringField(110)).getValue()))
                    .build();
        } catch (FieldNotFound fieldNotFound) {
            // The exception is logged and swallowed; the half-built entry is discarded.
            log.error("Error: ", fieldNotFound);
        }

        return entry;
    }
}
