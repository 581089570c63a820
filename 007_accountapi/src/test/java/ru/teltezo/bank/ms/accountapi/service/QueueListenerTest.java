/*
 * Tests the RabbitMQ listener paths: hold, unhold and accept requests in JSON, IBSO events in XML,
 * and the attempt limit that moves a failing message to manual_output. Answers are read from
 * anonymous queues that listen() binds to the output exchanges before a request is sent, and the
 * effects on accounts and transfers are checked through the repositories. Events that produce no
 * answer are checked through QueueHandler's log, which an appender copies into a blocking queue
 * for each test. Some tests call QueueListener methods directly instead of publishing, either to
 * set up state first or to pass a chosen x-death map.
 */
package ru.teltezo.bank.ms.accountapi.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.AnonymousQueue;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;

import ru.teltezo.bank.ms.accountapi.AccountApiTestBase;
import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.TransferRepository;
import ru.teltezo.bank.ms.accountapi.support.constant.MessagesHelper;

/**
 * The RabbitMQ inputs through the binder: requests are published to the input exchanges, answers read from queues
 * bound here to the output exchanges.
 */
class QueueListenerTest extends AccountApiTestBase {

    /**
     * Unclosed XML, so handling fails on every attempt; the tests add a random suffix so awaitOn
     * can tell their own message from others on the manual exchange.
     */
    private static final String BROKEN_XML = "<CIT_REQUEST><DATA>";

    @Autowired
    private RabbitTemplate rabbitTemplate;
    @Autowired
    private AmqpAdmin amqpAdmin;
    @Autowired
    private QueueListener queueListener;
    @Autowired
    private AccountEntityRepository accountRepository;
    @Autowired
    private TransferRepository transferRepository;

    /** What QueueHandler logs, from whichever thread. */
    private final BlockingQueue<String> log = new LinkedBlockingQueue<>();
    /**
     * A Logback appender that keeps only the formatted message text; the listener threads call it,
     * and it adds to a thread-safe queue.
     */
    private final AppenderBase<ILoggingEvent> appender = new AppenderBase<>() {
        @Override
        protected void append(ILoggingEvent event) {
            log.add(event.getFormattedMessage());
        }
    };

    @BeforeEach
    void readQueueHandlerLog() {
        // The appender must be started or Logback ignores it, and it is attached only to
        // QueueHandler's logger, so lines from other loggers never reach log.
        appender.start();
        ((Logger) LoggerFactory.getLogger(QueueHandler.class)).addAppender(appender);
    }

    /**
     * Detached after each test so its appender stops collecting once that test ends.
     */
    @AfterEach
    void stopReadingLog() {
        ((Logger) LoggerFactory.getLogger(QueueHandler.class)).detachAppender(appender);
    }

    @Test
    void holdMovesTheSumToIncompleteAndAnswersTheBalance() throws Exception {
        // The account starts with restIncomplete 1000, so a hold of 150 leaves 1000 - 150 = 850.
        AccountEntity account = account();
        // The queue is bound before publishing, because a message sent to an exchange with no
        // bound queue is dropped and the answer would be lost.
        String answers = listen("output_hold");
        UUID idReq = UUID.randomUUID();

        rabbitTemplate.convertAndSend("input_hold", "", transfer(idReq, account, "150"));

        JsonNode answer = next(answers);
        assertEquals("accepted", answer.get("status").asText());
        assertEquals(idReq.toString(), answer.get("idReq").asText());
        assertAmount("850", answer.get("balance").decimalValue());
        // 150 is now held in incomplete and 850 remains; the transfer for idReq is stored so that
        // a later unhold or accept can find it.
        assertAmounts(account, "150", "850");
        assertTrue(transferRepository.findByIdReq(idReq).isPresent());
    }

    @Test
    void unholdUndoesOnlyTheHoldOfItsIdReq() throws Exception {
        AccountEntity account = account();
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        // Called directly so both holds are done before the unhold is published: incomplete
        // becomes 100 + 30 = 130 and restIncomplete becomes 1000 - 130 = 870.
        queueListener.receiveHoldMessage(transfer(first, account, "100"), null);
        queueListener.receiveHoldMessage(transfer(second, account, "30"), null);
        String answers = listen("output_unhold");

        // Undoing the first hold gives back 100: incomplete becomes 130 - 100 = 30 and
        // restIncomplete becomes 870 + 100 = 970, while the second hold's transfer stays.
        rabbitTemplate.convertAndSend("input_unhold", "", transfer(first, account, "100"));

        JsonNode answer = next(answers);
        assertEquals("accepted", answer.get("status").asText());
        assertEquals(first.toString(), answer.get("idReq").asText());
        assertAmount("970", answer.get("balance").decimalValue());
        assertAmounts(account, "30", "970");
        assertFalse(transferRepository.findByIdReq(first).isPresent());
        assertTrue(transferRepository.findByIdReq(second).isPresent());
    }

    @Test
    void acceptRemovesTheHeldTransfer() throws Exception {
        UUID idReq = UUID.randomUUID();
        // The hold stores the transfer that accept must then remove.
        queueListener.receiveHoldMessage(transfer(idReq, account(), "10"), null);
        String answers = listen("output_accept");

        rabbitTemplate.convertAndSend("input_accept", "", accept(idReq));

        JsonNode answer = next(answers);
        assertEquals("accepted", answer.get("status").asText());
        assertEquals(idReq.toString(), answer.get("idReq").asText());
        assertFalse(transferRepository.findByIdReq(idReq).isPresent());
    }

    @ParameterizedTest
    @CsvSource({"input_card, card.xml", "input_credit, credit.xml", "input_prod, products.xml"})
    void ibsoEventIsParsedValidatedAndConverted(String input, String sample) throws Exception {
        // The placeholders get valid values (client 1001, sum 100000, DKBO id D1 and 7 for @DOG@),
        // so the event passes validation.
        String xml = xml(sample, "@CLIENT@", "1001", "@SUM@", "100000", "@DKBO@", "D1", "@DOG@", "7");

        rabbitTemplate.convertAndSend(input, "", xml);

        // These events have no answer queue, so completion is seen in the log, whose line ends
        // with the full XML.
        awaitLog("complete process message: " + xml);
    }

    @Test
    void messageThatKeepsFailingGoesToManualWhenTheBrokerCountsTheLastAttempt() throws Exception {
        String manual = listen("manual_output");
        String payload = BROKEN_XML + UUID.randomUUID();
        // Converted by hand so the x-death header can be set before sending.
        Message message = rabbitTemplate.getMessageConverter().toMessage(payload, null);
        // Two attempts are already counted: one more rejection, and the broker's x-death count reaches the limit.
        message.getMessageProperties().setHeader("x-death",
                List.of(Map.of("count", 2L, "reason", "expired", "queue", "input_card.accountapi.dlq")));

        rabbitTemplate.send("input_card", "", message);

        // Waits up to 15 s, skipping other manual messages, until this payload arrives.
        awaitOn(manual, payload, 15_000);
    }

    /**
     * delimiterString ", " splits only on a comma followed by a space, so the commas inside each
     * JSON payload stay in one field. Each row either leaves out a required field or points at an
     * unknown id: a random accId has no account, and a random idReq in accept has no held
     * transfer.
     */
    @ParameterizedTest
    @CsvSource(value = {"hold, {not json, parse_json_exception",
            "hold, {\"systemId\":\"s\",\"idReq\":\"@ID@\",\"sum\":1}, required_parameter_not_found",
            "unhold, {\"systemId\":\"s\",\"sum\":1}, required_parameter_not_found",
            "unhold, {\"systemId\":\"s\",\"idReq\":\"@ID@\",\"sum\":1,\"accId\":\"@ID@\"}, object_not_found",
            "accept, {\"systemId\":\"s\",\"operationCode\":1}, required_parameter_not_found",
            "accept, {\"systemId\":\"s\",\"operationCode\":1,\"idReq\":\"@ID@\",\"transferDate\":\"2024-03-01\"},"
                    + " object_not_found"}, delimiterString = ", ")
    void badRequestIsRejectedWithTheBundleText(String job, String payload, String code) throws Exception {
        String answers = listen("output_" + job);
        // @ID@ becomes a fresh UUID, which matches no stored account or transfer.
        String request = payload.replace("@ID@", UUID.randomUUID().toString());

        // Direct calls, so the request needs no publishing on the input side and only the
        // rejection answer travels through the broker.
        switch (job) {
            case "hold": queueListener.receiveHoldMessage(request, null); break;
            case "unhold": queueListener.receiveUnholdMessage(request, null); break;
            default: queueListener.receiveAcceptMessage(request, null);
        }

        JsonNode answer = next(answers);
        assertEquals("rejected", answer.get("status").asText());
        // The error field holds the text that MessagesHelper keeps for the code, not the code
        // itself.
        assertEquals(MessagesHelper.getByCode(code), answer.get("error").asText());
    }

    /**
     * Each row blanks one placeholder, or sets the sum to -1, and names the validation code the
     * log line must show.
     */
    @ParameterizedTest
    @CsvSource({"CARD, card.xml, @CLIENT@, '', validate.no_client_id",
            "CREDIT, credit.xml, @SUM@, -1, validate.credit_negative_dog_sum_or_null",
            "PRODUCT, products.xml, @DOG@, '', validate.deposit_dog_id_blank",
            "PRODUCT, products.xml, @DKBO@, '', validate.dkbo_id_blank"})
    void invalidIbsoEventIsLoggedAndDropped(QueueHandler.TypeEvent event, String sample, String field, String value,
                                            String code) throws Exception {
        // The field's replacement comes first, so it wins: in the CARD row @CLIENT@ becomes '' and
        // the later pair for @CLIENT@ finds nothing left to replace. The quoted '' in CSV gives an
        // empty string, not null.
        String xml = xml(sample, field, value, "@CLIENT@", "1001", "@SUM@", "100000", "@DKBO@", "D1", "@DOG@", "7");

        queueListener.receiveEvent(xml, null, event);

        // The event is dropped without an answer, so only the log shows the validation code.
        awaitLog("Validation error. Process will be stop. Code: " + code);
    }

    /**
     * A count of 3 is the limit: null, 1 and 2 are rethrown for another attempt, and 3 goes to
     * manual. nullValues turns the text null into a null count.
     */
    @ParameterizedTest
    @CsvSource(value = {"null, false", "1, false", "2, false", "3, true"}, nullValues = "null")
    void failingMessageIsRethrownUntilTheAttemptLimitThenSentToManual(Long count, boolean manual) {
        String queue = listen("manual_output");
        String payload = BROKEN_XML + UUID.randomUUID();
        // A null count passes no map at all, and otherwise the map holds only the count entry.
        Map<?, ?> death = count == null ? null : Map.of("count", count);

        if (manual) {
            // At the limit the call returns normally and the payload appears on manual_output.
            queueListener.receiveCard(payload, death);
            awaitOn(queue, payload, 5_000);
        } else {
            // Below the limit the failure propagates to the caller instead of being handled.
            assertThrows(RuntimeException.class, () -> queueListener.receiveCard(payload, death));
        }
    }

    /**
     * Returns the saved entity, whose id assertAmounts reloads and whose open account id
     * transfer() puts into accId.
     */
    private AccountEntity account() {
        AccountEntity account = new AccountEntity();
        account.setDelMark(false);
        account.setRestIncomplete(new BigDecimal("1000"));
        return accountRepository.save(account);
    }

    /** The handlers answer before their transaction commits, so the amounts are awaited. */
    private void assertAmounts(AccountEntity account, String incomplete, String restIncomplete) throws Exception {
        AccountEntity saved = accountRepository.findById(account.getId()).orElseThrow();
        // Polls up to 50 times, 100 ms apart (about 5 s), until incomplete has the expected value;
        // restIncomplete is checked once after that.
        for (int i = 0; i < 50 && saved.getIncomplete().compareTo(new BigDecimal(incomplete)) != 0; i++) {
            Thread.sleep(100);
            saved = accountRepository.findById(account.getId()).orElseThrow();
        }
        assertAmount(incomplete, saved.getIncomplete());
        assertAmount(restIncomplete, saved.getRestIncomplete());
    }

    private static void assertAmount(String expected, BigDecimal actual) {
        // compareTo ignores scale, so "850" equals 850.00.
        assertEquals(0, new BigDecimal(expected).compareTo(actual), expected + " <> " + actual);
    }

    private static String transfer(UUID idReq, AccountEntity account, String sum) {
        // sum goes in as an unquoted JSON number.
        return "{\"systemId\":\"test\",\"idReq\":\"" + idReq + "\",\"sum\":" + sum
                + ",\"accId\":\"" + account.getOpenAccountId() + "\"}";
    }

    private static String accept(UUID idReq) {
        // Operation code 1 and a fixed transfer date; only idReq changes between calls.
        return "{\"systemId\":\"test\",\"operationCode\":1,\"idReq\":\"" + idReq + "\",\"transferDate\":\"2024-03-01\"}";
    }

    private void awaitLog(String start) throws InterruptedException {
        // Skips other lines until one starts with the given text; each poll waits up to 10 s, and
        // a null result means nothing more was logged.
        for (String line = ""; !line.startsWith(start); ) {
            line = log.poll(10, TimeUnit.SECONDS);
            assertNotNull(line, "not logged: " + start);
        }
    }

    /** A sample of src/test/resources/ibso with a fresh MSG_ID and the placeholders replaced. */
    private static String xml(String sample, String... replacements) throws Exception {
        // @ID@ is replaced first by a fresh UUID, then the pairs are applied in order, so an
        // earlier pair beats a later one for the same placeholder.
        String xml = new String(new ClassPathResource("ibso/" + sample).getInputStream().readAllBytes(),
                StandardCharsets.UTF_8).replace("@ID@", UUID.randomUUID().toString());
        for (int i = 0; i < replacements.length; i += 2) {
            xml = xml.replace(replacements[i], replacements[i + 1]);
        }
        return xml;
    }

    /** A new queue bound to the exchange of an output binding. */
    private String listen(String exchange) {
        // AnonymousQueue gives a new exclusive, auto-delete queue, so tests never read each
        // other's answers; "#" matches every routing key on a topic exchange.
        String queue = amqpAdmin.declareQueue(new AnonymousQueue());
        amqpAdmin.declareBinding(new Binding(queue, Binding.DestinationType.QUEUE, exchange, "#", null));
        return queue;
    }

    private void awaitOn(String queue, String payload, long millis) {
        // Messages with other payloads are skipped; each receive waits up to millis, and receiving
        // nothing in that time fails the test.
        for (Message message = null; message == null || !payload.equals(new String(message.getBody(), StandardCharsets.UTF_8)); ) {
            message = rabbitTemplate.receive(queue, millis);
            assertNotNull(message, payload + " not on " + queue);
        }
    }

    private JsonNode next(String queue) throws Exception {
        // Waits up to 10 s for one answer and parses its body into a JSON tree.
        Message message = rabbitTemplate.receive(queue, 10_000);
        assertNotNull(message, "no answer on " + queue);
        return JSON.readTree(message.getBody());
    }
}
