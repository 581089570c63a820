/*
 * Runs a QuickFIX/J acceptor in the same JVM and starts a KafkaSourceTask whose initiator logs on
 * to it. The acceptor then logs out and back in. The test checks that the task's session
 * reconnects exactly once and that no message-processing thread is left over from the replaced
 * session.
 */
package ru.teltezo.bank.connectors.ntpro.connector.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import quickfix.ApplicationAdapter;
import quickfix.DefaultMessageFactory;
import quickfix.MemoryStoreFactory;
import quickfix.Session;
import quickfix.SessionID;
import quickfix.SessionSettings;
import quickfix.SocketAcceptor;

/**
 * The task's FIX session against an acceptor on the port of initiator.config (localhost:9880).
 */
class KafkaSourceTaskTest {
    /**
     * The acceptor's CompIDs mirror those of the task's initiator. The port is fixed, so 9880 must
     * be free. NonStopSession keeps the session open at all times, and UseDataDictionary=N turns
     * off message validation.
     */
    private static final String ACCEPTOR = "[DEFAULT]\nConnectionType=acceptor\nSocketAcceptPort=9880\n"
            + "NonStopSession=Y\nUseDataDictionary=N\n[SESSION]\nBeginString=FIX.4.4\nSenderCompID=NTPRO\nTargetCompID=CONNECTOR\n";

    @Test
    void logoutByTheServerReplacesTheSessionOnce() throws Exception {
        AtomicInteger logons = new AtomicInteger();
        SocketAcceptor acceptor = new SocketAcceptor(new ApplicationAdapter() {
            @Override
            public void onLogon(SessionID sessionId) {
                logons.incrementAndGet();
            }
        }, new MemoryStoreFactory(), new SessionSettings(new ByteArrayInputStream(ACCEPTOR.getBytes(StandardCharsets.UTF_8))),
                new DefaultMessageFactory());
        acceptor.start();
        KafkaSourceTask task = new KafkaSourceTask();
        try {
            task.start(Map.of("topic", "rates", "instruments", "USD/RUB_TOD", "rateSampleInterval", "0", "debug", "false"));
            // Checking right after start assumes that start returns only after the first logon has
            // completed.
            assertEquals(1, logons.get());
            Session session = Session.lookupSession(acceptor.getSessions().get(0));
            session.logout();
            // The pause lets the initiator see the logout before the acceptor allows a new logon.
            Thread.sleep(500);
            session.logon();
            // The task notices the dropped session and replaces it during these polls, which is
            // what the second logon count confirms.
            for (int i = 0; i < 5; i++) {
                task.poll();
            }
            assertEquals(2, logons.get());
            // one message thread for the acceptor and one for the task's initiator: the replaced one has stopped
            assertEquals(2, Thread.getAllStackTraces().keySet().stream()
                    .filter(thread -> thread.getName().equals("QFJ Message Processor")).count());
        } finally {
            task.stop();
            acceptor.stop();
        }
    }
}
