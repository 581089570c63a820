// Stands in for the NTPro FIX market data server the ntpro connector logs on to: a QuickFIX/J acceptor on
// localhost:9880 (FIX.4.4, NTPRO <- CONNECTOR) that answers each MarketDataRequest with a
// MarketDataSnapshotFullRefresh of the requested symbol every second while the session is logged on,
// going round the symbol's bid/offer quotes in data/ntpro-quotes.json (quote time tag 10011 = now, UTC).
package ru.teltezo.bank.stubs;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import quickfix.ApplicationAdapter;
import quickfix.DefaultMessageFactory;
import quickfix.FieldNotFound;
import quickfix.MemoryStoreFactory;
import quickfix.Message;
import quickfix.ScreenLogFactory;
import quickfix.Session;
import quickfix.SessionID;
import quickfix.SessionNotFound;
import quickfix.SessionSettings;
import quickfix.SocketAcceptor;
import quickfix.field.MDReqID;
import quickfix.field.Symbol;
import quickfix.fix44.MarketDataRequest;
import quickfix.fix44.MarketDataSnapshotFullRefresh;

public final class NtProFixServer extends ApplicationAdapter {

    // The connector puts Symbol straight into the request body, so requests are read without a data dictionary.
    private static final String SETTINGS = "[DEFAULT]\nConnectionType=acceptor\nSocketAcceptAddress=localhost\n"
            + "SocketAcceptPort=9880\nNonStopSession=Y\nUseDataDictionary=N\n"
            + "[SESSION]\nBeginString=FIX.4.4\nSenderCompID=NTPRO\nTargetCompID=CONNECTOR\n";

    private final JsonNode quotes;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final List<Future<?>> streams = new CopyOnWriteArrayList<>();
    private final AtomicLong entryIds = new AtomicLong();

    private NtProFixServer(JsonNode quotes) {
        this.quotes = quotes;
    }

    public static void start() throws Exception {
        SessionSettings settings = new SessionSettings(new ByteArrayInputStream(SETTINGS.getBytes(StandardCharsets.UTF_8)));
        new SocketAcceptor(new NtProFixServer(Stubs.read("ntpro-quotes.json")), new MemoryStoreFactory(), settings,
                new ScreenLogFactory(false, false, true), new DefaultMessageFactory()).start();
    }

    @Override
    public void fromApp(Message message, SessionID sessionId) throws FieldNotFound {
        if (!(message instanceof MarketDataRequest)) {
            return;
        }
        String requestId = message.getString(MDReqID.FIELD);
        String symbol = message.getString(Symbol.FIELD);
        JsonNode symbolQuotes = quotes.path(symbol);
        // An unknown symbol is only logged here, and the requester gets no answer, whereas FIX 4.4
        // gives the acceptor MarketDataRequestReject (35=Y, reason 0 for an unknown symbol) to
        // reply with.
        if (symbolQuotes.isEmpty()) {
            System.err.println("NTPro stand-in: no quotes for " + symbol);
            return;
        }
        AtomicLong next = new AtomicLong();
        // SubscriptionRequestType (263) is never read. In FIX 4.4, 0 asks for a single snapshot
        // and 2 cancels an earlier subscription, but here every request starts another
        // once-a-second stream, and only a logout stops it.
        streams.add(timer.scheduleAtFixedRate(() -> send(sessionId, requestId, symbol,
                symbolQuotes.get((int) (next.getAndIncrement() % symbolQuotes.size()))), 0, 1, TimeUnit.SECONDS));
    }

    @Override
    public void onLogout(SessionID sessionId) {
        streams.forEach(stream -> stream.cancel(false));
        streams.clear();
    }

    private void send(SessionID sessionId, String requestId, String symbol, JsonNode quote) {
        MarketDataSnapshotFullRefresh snapshot = new MarketDataSnapshotFullRefresh();
        snapshot.set(new MDReqID(requestId));
        snapshot.set(new Symbol(symbol));
        snapshot.setUtcTimeStamp(10011, LocalDateTime.now(ZoneOffset.UTC), true);
        addEntry(snapshot, '0', quote.path("bid").asText(), quote);
        addEntry(snapshot, '1', quote.path("offer").asText(), quote);
        try {
            Session.sendToTarget(snapshot, sessionId);
        } catch (SessionNotFound e) {
            System.err.println("NTPro stand-in: " + e);
        }
    }

    /** Tags 269 side, 270 price, 271 size, 110 min qty, 299 quote entry id. */
    private void addEntry(MarketDataSnapshotFullRefresh snapshot, char side, String price, JsonNode quote) {
        MarketDataSnapshotFullRefresh.NoMDEntries entry = new MarketDataSnapshotFullRefresh.NoMDEntries();
        entry.setChar(269, side);
        entry.setString(270, price);
        entry.setString(271, quote.path("size").asText());
        entry.setString(110, quote.path("minQty").asText());
        entry.setString(299, String.valueOf(entryIds.incrementAndGet()));
        snapshot.addGroup(entry);
    }
}
