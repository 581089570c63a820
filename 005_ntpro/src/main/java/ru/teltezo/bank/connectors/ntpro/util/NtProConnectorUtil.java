package ru.teltezo.bank.connectors.ntpro.util;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quickfix.ConfigError;
import quickfix.DefaultMessageFactory;
import quickfix.FileStoreFactory;
import quickfix.Initiator;
import quickfix.LogFactory;
import quickfix.MessageFactory;
import quickfix.MessageStoreFactory;
import quickfix.RuntimeError;
import quickfix.ScreenLogFactory;
import quickfix.Session;
import quickfix.SessionID;
import quickfix.SessionNotFound;
import quickfix.SessionSettings;
import quickfix.SocketInitiator;
import quickfix.field.MDEntryType;
import quickfix.field.MDReqID;
import quickfix.field.MDUpdateType;
import quickfix.field.MarketDepth;
import quickfix.field.NoMDEntryTypes;
import quickfix.field.NoRelatedSym;
import quickfix.field.SubscriptionRequestType;
import quickfix.fix44.MarketDataRequest;

import ru.teltezo.bank.connectors.ntpro.connector.kafka.KafkaSourceTask;
import ru.teltezo.bank.connectors.ntpro.connector.quickfix.NtProSourceConnector;

/**
 * The type Nt pro connector util.
 */
public final class NtProConnectorUtil {
    private static final Logger log = LoggerFactory.getLogger(NtProConnectorUtil.class);
    public static final List<String> DEFAULT_INSTRUMENT_LIST = Arrays.asList(
            "GBP/RUB_TOD",
            "USD/RUB_TOD",
            "EUR/RUB_TOD"
    );

    private NtProConnectorUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * To start a new market data session.
     *
     * @param msgQueue the msg queue
     * @param symbols  the symbols
     * @param sampleTime
     * @param debug
     * @return the initiator
     * @throws ConfigError the config error
     */
    public static Initiator startSession(BlockingQueue<String> msgQueue, List<String> symbols, Integer sampleTime, boolean debug, KafkaSourceTask sourceTask) throws ConfigError {

        // Each symbol gets its own random MDReqID. A duplicate symbol makes toMap throw
        // IllegalStateException.
        Map<String, String> instrumentsMap = symbols.stream().collect(Collectors.toMap(s -> s, s -> UUID.randomUUID().toString()));

        // The session is opened before any request is sent; requests sent before logon are not
        // attempted here.
        Initiator initiator = openSession(msgQueue, sampleTime, debug, sourceTask);
        instrumentsMap.forEach((symbol, mdReqId) -> {
            try {
                // Every request goes to whichever session the initiator reports; if none exists,
                // RuntimeError propagates.
                Session.sendToTarget(prepareMessage(mdReqId, symbol), getAnySession(initiator));
            } catch (SessionNotFound sessionNotFound) {
                // A failed send is logged and the remaining symbols are still subscribed.
                log.error("Cannot find session: ", sessionNotFound);
            }
        });

        return initiator;
    }

    /**
     * To open a market data session to NTPRO FIX server.
     *
     * @param msgQueue the msg queue
     * @param sampleTime
     * @param debug
     * @return the initiator
     * @throws ConfigError the config error
     */
    @SneakyThrows
    public static Initiator openSession(BlockingQueue<String> msgQueue, Integer sampleTime, boolean debug, KafkaSourceTask sourceTask) throws ConfigError {
        //FIXME: clarify to get the path to the resource directory
        InputStream settingsStream = NtProSourceConnector.class.getResourceAsStream("/initiator.config");
        // A missing resource gives a null stream, which this constructor does not handle.
        SessionSettings settings = new SessionSettings(settingsStream);
        settingsStream.close();

        // The application receives the queue and task and handles inbound messages.
        NtProSourceConnector application = new NtProSourceConnector(msgQueue, sampleTime, debug, sourceTask);
        MessageStoreFactory messageStoreFactory = new FileStoreFactory(settings);
        // Only heartbeat logging is disabled here; incoming and outgoing messages are not printed.
        LogFactory logFactory = new ScreenLogFactory(false, false, true);
        MessageFactory messageFactory = new DefaultMessageFactory();

        Initiator initiator = new SocketInitiator(application, messageStoreFactory, settings, logFactory, messageFactory);

        // start() connects asynchronously; the loop that follows waits for the logon (at most ten
        // seconds), since requests sent before it reach the server only on its resend request.
        initiator.start();

        // waiting for the session to start
        for (int i = 0; i < 100 && !initiator.isLoggedOn(); i++) {
            Thread.sleep(100);
        }

        return initiator;
    }


    /**
     * mdReqId becomes the MDReqID, which snapshot replies echo back.
     */
    private static MarketDataRequest prepareMessage(String mdReqId, String symbol) {
        MarketDataRequest marketDataRequest = new MarketDataRequest(
                new MDReqID(mdReqId),
                new SubscriptionRequestType('1'),
                new MarketDepth(0)
        );

        // Subscription type 1 with depth 0 and update type 0 asks for the full book as full
        // refresh messages.
        marketDataRequest.set(new MDUpdateType(0));
        marketDataRequest.set(new NoRelatedSym(1));
        // This count must match the two entry-type groups added below.
        marketDataRequest.set(new NoMDEntryTypes(2));

        // Symbol (tag 55) is set directly because the NoRelatedSym group is not built.
        marketDataRequest.setString(55, symbol);
        // A venue-specific custom tag.
        marketDataRequest.setString(10010, "Y");


        // The same group object is reused; addGroup copies its state, so the second set does not
        // overwrite the first.
        MarketDataRequest.NoMDEntryTypes entryTypes = new MarketDataRequest.NoMDEntryTypes();

        // bid ('0') and offer ('1') sides
        entryTypes.set(new MDEntryType('0'));
        marketDataRequest.addGroup(entryTypes);
        entryTypes.set(new MDEntryType('1'));
        marketDataRequest.addGroup(entryTypes);

        return marketDataRequest;
    }

    /**
     * With several sessions the choice is arbitrary.
     */
    private static SessionID getAnySession(Initiator initiator) {
        return initiator
                .getSessions()
                .stream()
                .findAny()
                .orElseThrow(RuntimeError::new);
    }
}
