/*
 * Runs the Kafka Connect source task that turns queued FIX market-data JSON into records. start
 * reads the string settings written by the connector, then initConnector creates a fresh queue and
 * starts a FIX session through NtProConnectorUtil. It passes this task in so the FIX handler can
 * fill the queue and request restarts. poll takes at most one message per call and wraps it in a
 * single SourceRecord. A restart is only flagged from the FIX side and is carried out inside the
 * next poll on the worker thread.
 */
package ru.teltezo.bank.connectors.ntpro.connector.kafka;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.common.config.ConfigException;
import org.apache.kafka.connect.data.Schema;
import org.apache.kafka.connect.source.SourceRecord;
import org.apache.kafka.connect.source.SourceTask;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quickfix.ConfigError;
import quickfix.Initiator;

import ru.teltezo.bank.connectors.ntpro.util.NtProConnectorUtil;
import ru.teltezo.bank.connectors.ntpro.util.StringUtil;

/**
 * Kafka source task class.
 */
public class KafkaSourceTask extends SourceTask {
    private static final Logger log = LoggerFactory.getLogger(KafkaSourceTask.class);

    /**
     * The source partition is fixed, and POSITION_FIELD names the offset key written with each
     * record.
     */
    private static final String FIX_RATE_SOURCE = "rate_by_fix";
    private static final String SOURCE_FIELD = "source_field";
    private static final String POSITION_FIELD = "position";
    private static final Schema VALUE_SCHEMA = Schema.STRING_SCHEMA;

    private LinkedBlockingQueue<String> msgQueue;

    private String topic;
    private Initiator initiator;
    private boolean debug;
    /**
     * Shared between the FIX callback thread, which sets it, and the polling thread, which clears
     * and acts on it.
     */
    private AtomicBoolean restart = new AtomicBoolean(false);
    /**
     * A copy of custom parameter from connector description.
     */
    private List<String> instruments;
    private Integer sampleInterval;

    @Override
    public String version() {
        return new KafkaNtProSourceConnector().version();
    }

    @Override
    public void start(Map<String, String> props) {
        log.info("FIX connector task start!");

        topic = props.get(KafkaNtProSourceConnector.TOPIC_CONFIG);
        // Boolean.valueOf yields false for null or any text other than "true", ignoring case.
        debug = Boolean.valueOf(props.get(KafkaNtProSourceConnector.DEBUG_CONFIG));
        instruments = StringUtil.toList(props.get(KafkaNtProSourceConnector.INSTRUMENT_CONFIG));
        // Integer.valueOf throws on null or non-numeric text, so this relies on the connector
        // always writing the normalised interval.
        sampleInterval = Integer.valueOf(props.get(KafkaNtProSourceConnector.RATE_SAMPLE_INTERVAL_CONFIG));

        initConnector();
    }

    private void initConnector() {
        try {
            // Bounded to 100 entries; the FIX handler additionally drops messages once the queue
            // holds 5.
            msgQueue = new LinkedBlockingQueue<>(100);
            // The returned initiator is kept so that restart and stop can shut the session down.
            initiator = NtProConnectorUtil.startSession(msgQueue, instruments, sampleInterval, debug, this);
        } catch (ConfigError e) {
            // Wrapping in ConfigException makes a session start failure surface to Kafka Connect
            // as a configuration problem.
            throw new ConfigException("Cannot start quick session! Configuration is wrong!", e);
        }
    }

    /**
     * Only sets the flag, so a caller on the FIX thread never blocks on teardown.
     */
    public void restartTask() {
        restart.set(true);
    }

    private boolean checkRestart() {
        // compareAndSet clears the flag in the same step, so several logouts before one poll lead
        // to a single restart.
        if (restart.compareAndSet(true, false)) {
            try {
                log.error("Start restarting task.");
                Thread.sleep(1000);
                // Replaces the queue and initiator; the previous initiator is stopped first, and
                // messages still in the old queue are lost.
                initiator.stop();
                initConnector();
                log.error("End of restart task.");
                return true;
            } catch (Exception e) {
                log.error("Error of restart task.", e);
                // The flag is already cleared, so no new attempt happens until restartTask is
                // called again.
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public List<SourceRecord> poll() throws InterruptedException {
        if (checkRestart()) {
            // Returning null tells Kafka Connect there are no records this round; polling resumes
            // on the next call.
            return null;
        }

        // More than one waiting message means messages arrive faster than polling drains them,
        // since each poll removes only one.
        if (msgQueue.size() > 1) {
            log.error("Attention! Increase interval of kafka worker's polling! Size of queue before poll {}", msgQueue.size());
        }
        // Waits at most 5 ms and returns null when nothing arrives, keeping poll short.
        String msg = msgQueue.poll(5, TimeUnit.MILLISECONDS);
        if (msg != null) {
            debugLog("Polled message {}", msg);
            ArrayList<SourceRecord> resList = new ArrayList<>();
            // Key and key schema are null. The value is the JSON string, and both the offset and
            // the record timestamp are the wall-clock milliseconds at poll time.
            resList.add(new SourceRecord(
                    Collections.singletonMap(SOURCE_FIELD, FIX_RATE_SOURCE),
                    Collections.singletonMap(POSITION_FIELD, System.currentTimeMillis()),
                    topic,
                    null,
                    null,
                    null,
                    VALUE_SCHEMA,
                    msg,
                    System.currentTimeMillis()));
            return resList;
        } else {
            return null;
        }
    }

    @Override
    public void stop() {
        log.error("Stopping task.");
        try {
            // Stopping the initiator and clearing the queue run under the task's own lock.
            synchronized (this) {
                initiator.stop();
                msgQueue.clear();
            }
        } catch (Exception e) {
            log.error("Failed to close quickfix session: ", e);
        } finally {
            log.info("Task is stopped.");
        }
    }

    /**
     * Logs at info level only when debug is on, so traces appear without changing logger levels.
     */
    private void debugLog(String msg, Object... args) {
        if (debug) {
            log.info(msg, args);
        }
    }

    public LinkedBlockingQueue<String> getMsgQueue() {
        return msgQueue;
    }

    public String getTopic() {
        return topic;
    }

    public Initiator getInitiator() {
        return initiator;
    }

    public boolean isDebug() {
        return debug;
    }

    public AtomicBoolean getRestart() {
        return restart;
    }

    public List<String> getInstruments() {
        return instruments;
    }

    public Integer getSampleInterval() {
        return sampleInterval;
    }

    public void setMsgQueue(LinkedBlockingQueue<String> msgQueue) {
        this.msgQueue = msgQueue;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setInitiator(Initiator initiator) {
        this.initiator = initiator;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setRestart(AtomicBoolean restart) {
        this.restart = restart;
    }

    public void setInstruments(List<String> instruments) {
        this.instruments = instruments;
    }

    public void setSampleInterval(Integer sampleInterval) {
        this.sampleInterval = sampleInterval;
    }
}
