/*
 * Validates the connector settings and hands exactly one task configuration to Kafka Connect.
 * start parses the properties against CONFIG_DEF and rejects an empty instrument list or any topic
 * count other than one. It then turns the sample interval and debug flag into non-null values and
 * stores all four settings in fields. taskConfigs turns those fields back into strings for
 * KafkaSourceTask, so start must run before taskConfigs.
 */
package ru.teltezo.bank.connectors.ntpro.connector.kafka;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.kafka.common.config.AbstractConfig;
import org.apache.kafka.common.config.ConfigDef;
import org.apache.kafka.common.config.ConfigDef.Importance;
import org.apache.kafka.common.config.ConfigDef.Type;
import org.apache.kafka.common.config.ConfigException;
import org.apache.kafka.common.utils.AppInfoParser;
import org.apache.kafka.connect.connector.Task;
import org.apache.kafka.connect.source.SourceConnector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.teltezo.bank.connectors.ntpro.util.StringUtil;

/**
 * Kafka NtPro source connector class.
 */
public class KafkaNtProSourceConnector extends SourceConnector {
    private static final Logger log = LoggerFactory.getLogger(KafkaNtProSourceConnector.class);

    public static final String TOPIC_CONFIG = "topic";
    public static final String INSTRUMENT_CONFIG = "instruments";
    public static final String RATE_SAMPLE_INTERVAL_CONFIG = "rateSampleInterval";
    public static final String DEBUG_CONFIG = "debug";

    /**
     * Instruments default to three currency pairs and the interval defaults to 0, which passes
     * every message through. Topic has no default, so AbstractConfig throws when it is absent.
     */
    private static final ConfigDef CONFIG_DEF;
    static {
        CONFIG_DEF = new ConfigDef()
                .define(INSTRUMENT_CONFIG, Type.LIST, Arrays.asList("GBP/RUB_TOD", "USD/RUB_TOD", "EUR/RUB_TOD"),
                        Importance.HIGH, "Instrument for quickfix request (list of rates). If not specified, the standard rate's list will be used.")
                .define(TOPIC_CONFIG, Type.LIST, Importance.HIGH, "The topic to publish data to.")
                .define(DEBUG_CONFIG, Type.BOOLEAN, false, Importance.LOW, "Enable debug.")
                .define(RATE_SAMPLE_INTERVAL_CONFIG, Type.INT, 0, Importance.LOW, "The interval (sec.) of sampling messages from FIX source. Zero seconds or null to poll all message.");
    }

    private String topic;
    private Boolean debug;
    private Integer sampleInterval;
    private List<String> instruments;

    @Override
    public String version() {
        return AppInfoParser.getVersion();
    }

    @Override
    public void start(Map<String, String> props) {
        log.info("Connector start");
        AbstractConfig parsedConfig = new AbstractConfig(CONFIG_DEF, props);

        // An unset key yields the default list, but an explicit empty value still fails the check
        // below.
        instruments = parsedConfig.getList(INSTRUMENT_CONFIG);

        if (instruments == null || instruments.isEmpty()) {
            throw new ConfigException("'" + INSTRUMENT_CONFIG + "' in KafkaNtProSourceConnector configuration must not be empty!");
        }

        sampleInterval = parsedConfig.getInt(RATE_SAMPLE_INTERVAL_CONFIG);
        // Any value below 1 collapses to 0; for example, -5 becomes 0, which the FIX handler
        // treats as "no sampling".
        sampleInterval = sampleInterval == null || sampleInterval <= 0 ? 0 : sampleInterval;

        List<String> topics = parsedConfig.getList(TOPIC_CONFIG);
        // The key is a list type, so "a,b" parses to two entries and is rejected; only a single
        // topic is accepted.
        if (topics == null || topics.size() != 1) {
            throw new ConfigException("'" + TOPIC_CONFIG + "' in KafkaNtProSourceConnector configuration requires definition of a single topic.");
        }
        topic = topics.get(0);
        debug = parsedConfig.getBoolean(DEBUG_CONFIG);
        debug = debug == null ? Boolean.FALSE : debug;
        log.info("Connector started");
    }

    @Override
    public Class<? extends Task> taskClass() {
        return KafkaSourceTask.class;
    }

    @Override
    public List<Map<String, String>> taskConfigs(int maxTasks) {
        log.info("Connector taskConfigs start");
        ArrayList<Map<String, String>> configs = new ArrayList<>();
        Map<String, String> config = new HashMap<>();
        config.put(TOPIC_CONFIG, topic);
        config.put(INSTRUMENT_CONFIG, StringUtil.toString(instruments));
        config.put(DEBUG_CONFIG, debug.toString());
        config.put(RATE_SAMPLE_INTERVAL_CONFIG, sampleInterval.toString());
        configs.add(config);
        return configs;
    }

    @Override
    public void reconfigure(Map<String, String> props) {
        log.info("Connector reconfigure start");
        super.reconfigure(props);
        log.info("Connector reconfigure started");
    }

    @Override
    public void stop() {
        log.info("Connector stop");
    }

    @Override
    public ConfigDef config() {
        return CONFIG_DEF;
    }

}
