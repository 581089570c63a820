/*
 * Checks the Kafka intake end to end. For each topic, a JSON sample is published with a fresh id,
 * the topic's repository is polled until the row appears, and then one property of the row is read
 * by name. Other tests call the three message handlers directly to pin down the merge rules: a row
 * is replaced only by a message with a newer timestamp, a message that waits on the per-account
 * Redisson lock yields to the row stored in the meantime, and cards without a PAN or credits
 * without a current account are not stored. The per-class lifecycle lets the instance method
 * topics() build method references to the autowired repositories.
 */
package ru.teltezo.bank.ms.accountapi.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.function.LongFunction;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.kafka.core.KafkaTemplate;

import ru.teltezo.bank.ms.accountapi.AccountApiTestBase;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.AdditionalServiceEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardAccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardHoldEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.ClientOperationEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditDebtEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditOperationEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.DkboEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.TransactionEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAccountDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCardDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditDto;
import ru.teltezo.bank.ms.accountapi.service.api.KafkaMessageHandler;

/**
 * Each topic's JSON sample (resources kafka/TOPIC.json, $id and $guid filled in) goes through the embedded broker,
 * the listener, the handler and the mapper into its table.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class KafkaListenerTest extends AccountApiTestBase {

    /**
     * Every sample file must carry this timestamp, since each stored row's timestamp is compared
     * with it; the handler-driven tests also build their messages from it.
     */
    private static final LocalDateTime TSTAMP = LocalDateTime.of(2023, 11, 14, 22, 13, 20);

    /** Boot's template; the Kafka binder sets its serializers to byte arrays. */
    @Autowired private KafkaTemplate<byte[], byte[]> kafka;
    @Autowired private AccountEntityRepository accounts;
    @Autowired private AdditionalServiceEntityRepository services;
    @Autowired private CardAccountEntityRepository cardAccounts;
    @Autowired private CardEntityRepository cards;
    @Autowired private DkboEntityRepository dkbos;
    @Autowired private CreditEntityRepository credits;
    @Autowired private CreditDebtEntityRepository creditDebts;
    @Autowired private TransactionEntityRepository transactions;
    @Autowired private ClientOperationEntityRepository clientOperations;
    @Autowired private CreditOperationEntityRepository creditOperations;
    @Autowired private CardHoldEntityRepository cardHolds;
    /**
     * The handlers are called on the test's own thread, without the broker, where the order or
     * timing of messages must be controlled.
     */
    @Autowired private KafkaMessageHandler<KafkaAccountDto> accountHandler;
    @Autowired private KafkaMessageHandler<KafkaCardDto> cardHandler;
    @Autowired private KafkaMessageHandler<KafkaCreditDto> creditHandler;
    /**
     * Used only to take the same lock the account handler takes, under the name built below.
     */
    @Autowired private RedissonClient redisson;

    /**
     * Each row holds the topic name, which is also the sample's file name, a lookup by the id that
     * send() fills in, a property name, and the value the sample should yield for it. The dkbo
     * lookup takes a string id, so the long is turned into text first.
     */
    Stream<Arguments> topics() {
        return Stream.of(
                Arguments.of("accounts_in", (LongFunction<Optional<?>>) accounts::findByAccountId, "accountStatus", "WORK"),
                Arguments.of("additional_services_in", (LongFunction<Optional<?>>) services::findByAbsId, "connected", true),
                Arguments.of("card_accounts_in", (LongFunction<Optional<?>>) cardAccounts::findByAbsAccountId,
                        "accountCurrency", "RUB"),
                Arguments.of("cards_in", (LongFunction<Optional<?>>) cards::findByAbsCardId, "finish", "2512"),
                Arguments.of("dkbo_in", (LongFunction<Optional<?>>) id -> dkbos.findByDkboId(String.valueOf(id)),
                        "paidSms", true),
                Arguments.of("credits_in", (LongFunction<Optional<?>>) credits::findByContractId,
                        "currentAccount", "40817810000000000002"),
                Arguments.of("credit_debts_in", (LongFunction<Optional<?>>) creditDebts::findByContractId,
                        "debtDate", LocalDate.of(2024, 3, 5)),
                Arguments.of("transactions_in", (LongFunction<Optional<?>>) transactions::findByTransactionId,
                        "processedDate", LocalDate.of(2024, 1, 2)),
                Arguments.of("client_operations_in", (LongFunction<Optional<?>>) clientOperations::findByOperationId,
                        "payeeAccount", "40817810000000000009"),
                Arguments.of("credit_operations_in", (LongFunction<Optional<?>>) creditOperations::findByOperationId,
                        "saldoType", "Остаток ссудной задолженности"),
                Arguments.of("card_holds_in", (LongFunction<Optional<?>>) cardHolds::findByHoldId,
                        "holdAmountNational", new BigDecimal("900.00")));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("topics")
    void messageIsMergedIntoItsTable(String topic, LongFunction<Optional<?>> stored, String property, Object expected)
            throws Exception {
        // A fresh client guid is enough here, because only the id is used to find the row.
        long id = send(topic, UUID.randomUUID());
        // BeanWrapperImpl reads properties by name, so one assertion serves every entity type;
        // await() fails after 30 s if the listener never stores the row.
        BeanWrapperImpl row = new BeanWrapperImpl(await(() -> stored.apply(id)));
        assertThat(row.getPropertyValue("timestamp")).isEqualTo(TSTAMP);
        assertThat(row.getPropertyValue(property)).isEqualTo(expected);
    }

    @Test
    void accountFromKafkaIsListedForItsClient() throws Exception {
        UUID guid = UUID.randomUUID();
        // The guid becomes the sample's client, so the private client endpoint below must list
        // this account once it is stored.
        long id = send("accounts_in", guid);
        // Waits for the row first, so the request does not race the listener.
        await(() -> accounts.findByAccountId(id));
        mockMvc.perform(get("/private/v1/clients/" + guid).header("Authorization", bearer("private")))
                .andExpect(jsonPath("$.depList[0].accNum").value("42301810000000000001"));
    }

    @Test
    void newerMessageReplacesTheRowAndOlderOneIsSkipped() {
        KafkaAccountDto message = new KafkaAccountDto();
        // A random id from 1 to Long.MAX_VALUE - 1 keeps this account apart from rows of other
        // tests.
        message.setAccountId(ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE));
        message.setAccountNumber("42301810000000000001");
        message.setTimestamp(TSTAMP);
        message.setRest(BigDecimal.ONE);
        // First message: the row is created with rest 1.
        accountHandler.handle(message);
        message.setTimestamp(TSTAMP.plusSeconds(1));
        message.setRest(BigDecimal.TEN);
        // One second newer: this message replaces the row, and rest becomes 10.
        accountHandler.handle(message);
        message.setTimestamp(TSTAMP.minusSeconds(1));
        message.setRest(BigDecimal.ZERO);
        // One second older than the first: this message is skipped, so rest stays 10 rather than
        // 0.
        accountHandler.handle(message);
        assertThat(accounts.findByAccountId(message.getAccountId()).orElseThrow().getRest()).isEqualByComparingTo("10");
    }

    /** The older message waits on its account's lock while the newer one is stored; then it finds that row. */
    @Test
    void messageWaitingOnTheLockSeesTheRowStoredMeanwhile() throws Exception {
        KafkaAccountDto older = new KafkaAccountDto();
        older.setAccountId(ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE));
        older.setAccountNumber("42301810000000000001");
        older.setTimestamp(TSTAMP);
        older.setRest(BigDecimal.ONE);
        KafkaAccountDto newer = new KafkaAccountDto();
        newer.setAccountId(older.getAccountId());
        newer.setAccountNumber(older.getAccountNumber());
        newer.setTimestamp(TSTAMP.plusSeconds(1));
        newer.setRest(BigDecimal.TEN);
        // The name must be the one the handler locks on for this account id, because holding it
        // here is what makes the asynchronous handling of older block.
        RLock lock = redisson.getLock("accApi_kafkaAccDto" + older.getAccountId());
        lock.lock();
        CompletableFuture<Void> waiting;
        try {
            // Runs on another thread, which blocks on the lock this thread holds.
            waiting = CompletableFuture.runAsync(() -> accountHandler.handle(older));
            // Gives the older message time to reach the lock before the newer one is stored.
            Thread.sleep(1000);
            // Redisson's RLock is reentrant for the thread that holds it, so handling newer on
            // this locking thread goes through while older still waits.
            accountHandler.handle(newer);
        } finally {
            // Releasing the lock lets older proceed; it then meets the row with the later
            // timestamp.
            lock.unlock();
        }
        // Rethrows any failure of the older handling and limits the wait to 30 s.
        waiting.get(30, TimeUnit.SECONDS);
        // 10 is newer's rest; a value of 1 would mean older overwrote the row.
        assertThat(accounts.findByAccountId(older.getAccountId()).orElseThrow().getRest()).isEqualByComparingTo("10");
    }

    @Test
    void cardWithoutPanAndCreditWithoutCurrentAccountAreDropped() {
        // The same id serves the card and the credit, which are looked up in different
        // repositories.
        long id = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
        KafkaCardDto card = new KafkaCardDto();
        card.setCardId(id);
        card.setTimestamp(TSTAMP);
        // Only id and timestamp are set, so the card has no PAN and the credit below has no
        // current account.
        cardHandler.handle(card);
        KafkaCreditDto credit = new KafkaCreditDto();
        credit.setContractId(id);
        credit.setTimestamp(TSTAMP);
        creditHandler.handle(credit);
        assertThat(cards.findByAbsCardId(id)).isEmpty();
        assertThat(credits.findByContractId(id)).isEmpty();
    }

    /** Sends the topic's sample with a new id and the given client; returns the id. */
    private long send(String topic, UUID guid) throws Exception {
        // The random id keeps each sent row apart from rows of other runs and tests.
        long id = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
        // The sample is read as UTF-8 text, and the $id and $guid placeholders are swapped in by
        // plain string replacement.
        String json = new String(new ClassPathResource("kafka/" + topic + ".json").getInputStream().readAllBytes(),
                StandardCharsets.UTF_8).replace("$id", String.valueOf(id)).replace("$guid", guid.toString());
        // get() blocks until the send completes, so a failed send fails the test here instead of
        // as a later timeout in await().
        kafka.send(topic, json.getBytes(StandardCharsets.UTF_8)).get();
        return id;
    }

    /** Polls the repository until the row is there, at most 30 seconds. */
    private static Object await(Supplier<Optional<?>> lookup) throws InterruptedException {
        // 300 polls, 100 ms apart, give the 30 s limit.
        for (int i = 0; i < 300; i++) {
            Optional<?> row = lookup.get();
            if (row.isPresent()) {
                return row.get();
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no row within 30 s");
    }
}
