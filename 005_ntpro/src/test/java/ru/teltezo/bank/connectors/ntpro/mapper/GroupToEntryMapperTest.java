/*
 * Checks how GroupToEntryMapper turns one FIX NoMDEntries group into an Entry.
 */
package ru.teltezo.bank.connectors.ntpro.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import quickfix.fix44.MarketDataSnapshotFullRefresh;

import ru.teltezo.bank.connectors.ntpro.model.Entry;

/**
 * A NoMDEntries group becomes an entry: price to ten places, amounts to cents; a missing field gives null.
 */
class GroupToEntryMapperTest {

    @Test
    void mapsGroupFields() {
        // Tag 299 "7" becomes the id and tag 269 '1' becomes type 1. Tag 270 "88.198" is scaled to
        // ten places, giving 88.1980000000. Tag 271 "2000000.005" rounds half up to 2000000.01,
        // and tag 110 "1000" becomes 1000.00.
        Entry entry = GroupToEntryMapper.convert(group(true));

        assertEquals("7", entry.getId());
        assertEquals(1, entry.getType());
        assertEquals(new BigDecimal("88.1980000000"), entry.getPrice());
        assertEquals(new BigDecimal("2000000.01"), entry.getMaxAmount());
        assertEquals(new BigDecimal("1000.00"), entry.getMinAmount());
    }

    @Test
    void givesNullWhenFieldIsMissing() {
        // Without tag 110 the whole entry is null, not just the minAmount field.
        assertNull(GroupToEntryMapper.convert(group(false)));
    }

    private static MarketDataSnapshotFullRefresh.NoMDEntries group(boolean withMinQty) {
        MarketDataSnapshotFullRefresh.NoMDEntries group = new MarketDataSnapshotFullRefresh.NoMDEntries();
        group.setChar(269, '1');
        group.setString(270, "88.198");
        group.setString(271, "2000000.005");
        if (withMinQty) {
            group.setString(110, "1000");
        }
        group.setString(299, "7");
        return group;
    }
}
