/*
 * Acts as the QuickFIX/J application for the FIX session and feeds market-data snapshots into the
 * queue shared with KafkaSourceTask. Inbound application messages go from fromApp through crack to
 * handleMessage. There each one is converted, optionally sampled per symbol by time, serialised to
 * JSON and queued. toAdmin adds reset and password fields to outgoing logons, and onLogout asks
 * the task to restart. The queue and the per-symbol timestamp map are shared state, and the checks
 * and queueing in handleMessage run under this instance's lock.
 */
package ru.teltezo.bank.connectors.ntpro.connector.quickfix;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quickfix.Application;
import quickfix.DoNotSend;
import quickfix.FieldNotFound;
import quickfix.IncorrectDataFormat;
import quickfix.IncorrectTagValue;
import quickfix.Message;
import quickfix.MessageCracker;
import quickfix.RejectLogon;
import quickfix.SessionID;
import quickfix.UnsupportedMessageType;
import quickfix.field.MsgType;
import quickfix.fix44.MarketDataSnapshotFullRefresh;

import ru.teltezo.bank.connectors.ntpro.connector.kafka.KafkaSourceTask;
import ru.teltezo.bank.connectors.ntpro.mapper.MarketDataSnapshotFullResponseConverter;
import ru.teltezo.bank.connectors.ntpro.model.MarketData;

/**
 * NtPro source connector depends from JavaQuickfix message structure. Base on quickfix "MessageCracker" pattern.
 */
public class NtProSourceConnector extends MessageCracker implements Application {
    private static final Logger log = LoggerFactory.getLogger(NtProSourceConnector.class);
    private static final String PSW_FIELD = "<PASSWORD>";
    private static final String RESET_FLAG = "Y";
    /**
     * Soft limit on pending entries, checked before each add in handleMessage.
     */
    private static final int MAX_QUEUE_ELEMENT_COUNT = 5;

    /**
     * Conveyor that send elements from quickfix to Kafka API.
     */
    private BlockingQueue<String> msgQueue;
    /**
     * JavaTimeModule lets LocalDateTime values serialise, and disabling timestamps writes dates as
     * ISO text instead of numbers.
     */
    private ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule()).disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    /**
     * Interval in seconds for sampling of marketData messages.
     */
    private Integer sampleInterval;
    /**
     * Synchronized storage of last time stamp for sampling streaming marketData.
     */
    private Map<String, LocalDateTime> lastTimeStampMap = new ConcurrentHashMap<>();
    private boolean debug;
    private KafkaSourceTask sourceTask;

    public NtProSourceConnector(BlockingQueue<String> msgQueue, Integer sampleInterval, boolean debug, KafkaSourceTask sourceTask) {
        super();
        this.msgQueue = msgQueue;
        this.sampleInterval = sampleInterval;
        this.debug = debug;
        this.sourceTask = sourceTask;
    }

    @Override
    public void onCreate(SessionID sessionID) {
        log.debug("OnCreate");
    }

    @Override
    public void onLogon(SessionID sessionID) {
        log.debug("onLogon sessionId {}", sessionID);
    }

    @Override
    public void onLogout(SessionID sessionID) {
        debugLog("Try restart task on logout... Session: {}", sessionID);
        // Only sets the task's restart flag; the teardown and new session happen later in the
        // task's poll.
        sourceTask.restartTask();
        debugLog("Restart task finnish on logout... Session: {}", sessionID);
        log.debug("OnLogout");
    }

    @Override
    public void toAdmin(Message message, SessionID sessionID) {
        String msgType = null;
        try {
            // If the header has no MsgType, msgType stays null and the message goes out unchanged.
            msgType = message.getHeader().getString(MsgType.FIELD);
        } catch (FieldNotFound fieldNotFound) {
            log.error("Fix connector cannot find field: ", fieldNotFound);
        }

        // compareTo returning 0 is a plain string-equality test, limiting the changes to logon
        // messages.
        if (msgType != null && MsgType.LOGON.compareTo(msgType) == 0) {
            // In FIX 4.4 tag 141 is ResetSeqNumFlag and tag 554 is Password; both are set on every
            // outgoing logon.
            message.setString(141, RESET_FLAG);
            message.setString(554, PSW_FIELD);
        }
    }

    @Override
    public void fromAdmin(quickfix.Message message, SessionID sessionID) throws FieldNotFound, IncorrectDataFormat,
            IncorrectTagValue, RejectLogon {
        log.debug("FromAdmin {}", message);
    }

    @Override
    public void toApp(quickfix.Message message, SessionID sessionID) throws DoNotSend {
        log.debug("ToApp: {}", message);
    }

    @Override
    public void fromApp(quickfix.Message message, SessionID sessionID) throws FieldNotFound, IncorrectDataFormat,
            IncorrectTagValue, UnsupportedMessageType {
        log.debug("FromApp {}", message);
        // MessageCracker dispatches by message type to the matching @Handler method; a type with
        // no handler raises UnsupportedMessageType.
        crack(message, sessionID);
    }

    @Handler
    public void handleMessage(MarketDataSnapshotFullRefresh message, SessionID sessionId) throws FieldNotFound, JsonProcessingException {
        // Conversion runs outside the lock, so only the sampling and queueing steps are
        // serialised.
        Optional<MarketData> incoming = MarketDataSnapshotFullResponseConverter.convert(message);
        synchronized (this) {
            if (incoming.isPresent()) {
                debugLog("Message with rate from FIX {} Session {}", incoming.get(), sessionId);
                // With an interval of 0 every message is queued; otherwise checkInterval decides
                // per symbol.
                if (disableIntervalCheck() || checkInterval(incoming.get())) {
                    String asJsonMessage = mapper.writeValueAsString(incoming.get());
                    // Drops when the queue already holds 5, keeping at most 5 pending entries far
                    // below the queue's capacity of 100, so add never throws for lack of space.
                    if (msgQueue.size() >= MAX_QUEUE_ELEMENT_COUNT) {
                        log.error("Too many elements in queue. Maybe now connector on pause. New element will be discard.");
                        return;
                    }
                    msgQueue.add(asJsonMessage);
                    debugLog("Message with rate from FIX as JSON to queue {}", asJsonMessage);
                }
            } else {
                log.error("Warning! Message from FIX is NULL! Check connector settings.");
            }
        }
    }

    private boolean disableIntervalCheck() {
        // The connector normalises the interval to 0 or more, so 0 is the value that disables
        // sampling here.
        return sampleInterval <= 0;
    }

    /**
     * Check time interval from last timestamp of sending message.
     *
     * @param marketData incoming market data
     * @return TRUE - if interval is over and we can send the latest message.
     */
    private boolean checkInterval(MarketData marketData) {
        // Example with an interval of 10: after a send at 12:00:00, a message at 12:00:07 is
        // rejected because 12:00:10 is later than now. At 12:00:10 compareTo returns 0, so the
        // message passes and the stored time resets. The time is stored before the queue-size
        // check in handleMessage, so a message discarded there still starts a new interval.
        LocalDateTime lastTimeStamp = lastTimeStampMap.get(marketData.getSymbol());
        if (lastTimeStamp != null && lastTimeStamp.plusSeconds(sampleInterval).compareTo(LocalDateTime.now()) > 0) {
            return false;
        } else {
            lastTimeStampMap.put(marketData.getSymbol(), LocalDateTime.now());
            return true;
        }
    }

    /**
     * Logs at info level only when debug is on, matching the task's debug output.
     */
    private void debugLog(String msg, Object... args) {
        if (debug) {
            log.info(msg, args);
        }
    }

    public BlockingQueue<String> getMsgQueue() {
        return msgQueue;
    }

    public ObjectMapper getMapper() {
        return mapper;
    }

    public Integer getSampleInterval() {
        return sampleInterval;
    }

    public Map<String, LocalDateTime> getLastTimeStampMap() {
        return lastTimeStampMap;
    }

    public boolean isDebug() {
        return debug;
    }

    public KafkaSourceTask getSourceTask() {
        return sourceTask;
    }
}
