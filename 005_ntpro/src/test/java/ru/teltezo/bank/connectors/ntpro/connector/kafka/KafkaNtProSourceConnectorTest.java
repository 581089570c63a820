/*
 * Checks how KafkaNtProSourceConnector validates its config and what it passes on to the task.
 */
package ru.teltezo.bank.connectors.ntpro.connector.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import org.apache.kafka.common.config.ConfigException;
import org.junit.jupiter.api.Test;

/**
 * Connector config: one topic and a non-empty instrument list, defaults passed on to the task.
 */
class KafkaNtProSourceConnectorTest {
    private final KafkaNtProSourceConnector connector = new KafkaNtProSourceConnector();

    @Test
    void refusesConfigWithoutSingleTopicOrWithEmptyInstruments() {
        // Each case is rejected: a missing topic, a topic value naming two topics, and an empty
        // instrument list.
        assertThrows(ConfigException.class, () -> connector.start(Map.of("instruments", "USD/RUB_TOD")));
        assertThrows(ConfigException.class, () -> connector.start(Map.of("topic", "rates,quotes")));
        assertThrows(ConfigException.class, () -> connector.start(Map.of("topic", "rates", "instruments", "")));
    }

    @Test
    void taskGetsDefaultInstrumentsAndNoSamplingForNegativeInterval() {
        // A negative interval of -5 reaches the task as "0". A missing instrument list is filled
        // with three default symbols joined by '&', and debug defaults to "false".
        connector.start(Map.of("topic", "rates", "rateSampleInterval", "-5"));

        // taskConfigs(1) returns a single map, and the whole map is compared, so no extra keys may
        // appear.
        assertEquals(Map.of("topic", "rates", "instruments", "GBP/RUB_TOD&USD/RUB_TOD&EUR/RUB_TOD",
                "debug", "false", "rateSampleInterval", "0"), connector.taskConfigs(1).get(0));
    }
}
