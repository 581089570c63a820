/*
 * Integration tests of the private /private/v1 API. Each test saves its client's accounts, card,
 * card accounts, credits or contracts through the repositories, calls an endpoint with a
 * private-realm token and checks the JSON answer. Limits come from the base class's outside HTTP
 * server. Card balances come over RabbitMQ: smartVistaAnswers reads the application's request from
 * a queue bound to biztalk_output and publishes the reply to biztalk_input while the HTTP call
 * waits on another thread. Random ids and numbers from id and number keep the tests apart in the
 * shared database.
 */
package ru.teltezo.bank.ms.accountapi.rest;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.core.QueueBuilder;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.transaction.support.TransactionTemplate;

import ru.teltezo.bank.ms.accountapi.AccountApiTestBase;
import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.Balance;
import ru.teltezo.bank.ms.accountapi.dao.model.CardAccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.DkboEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepositoryCustom;
import ru.teltezo.bank.ms.accountapi.dao.repository.BalanceRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardAccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditDebtEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.DkboEntityRepository;

/**
 * Rows are written through the application's repositories as the Kafka ingestion writes them, each test with its
 * own client, numbers and ids.
 */
class PrivateOnlineControllerTest extends AccountApiTestBase {

    /**
     * prohibitionWithdrawalFull and minSumAdd come back as the limit codes withdrawalFull and
     * paymentEnrollMin, in that order, and minSumAdd's 1000 becomes the sum of the deposit's
     * second limit.
     */
    private static final String LIMITS = "{\"limit\":{\"prohibitionWithdrawalFull\":true,\"minSumAdd\":1000,\"currency\":\"RUB\"}}";
    /**
     * Balance requests are read from this queue. smartVistaQueue declares and binds it before each
     * call, so the application's request has a queue to be routed to.
     */
    private static final String SMART_VISTA_QUEUE = "biztalk_output.accountapi-test-smartvista";

    @Autowired
    private AccountEntityRepository accounts;
    @Autowired
    private CardEntityRepository cards;
    @Autowired
    private CardAccountEntityRepository cardAccounts;
    @Autowired
    private CreditEntityRepository credits;
    @Autowired
    private CreditDebtEntityRepository creditDebts;
    @Autowired
    private DkboEntityRepository dkbos;
    @Autowired
    private BalanceRepository balances;
    @Autowired
    private RabbitTemplate rabbitTemplate;
    @Autowired
    private AmqpAdmin amqpAdmin;
    @Autowired
    private AccountEntityRepositoryCustom accountQuery;
    @Autowired
    private TransactionTemplate transactionTemplate;

    @LocalServerPort
    private int port;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own client GUID and
     * ABS client id.
     */
    private final UUID client = UUID.randomUUID();
    private final long absClientId = id();

    /** The client's current account (408, RUB, open) with a card, and deposit (423, USD, closed). */
    private AccountEntity current;
    private AccountEntity deposit;
    private CardEntity card;

    /**
     * Each row gives the path and the expected counts of accounts, deposits and cards; a count of
     * 0 means the list must be absent (see size). A card lists only the current account it is
     * linked to, and an account lists only itself.
     */
    @ParameterizedTest
    @CsvSource({"/clients/GUID,1,1,1", "/cards/PAN,1,0,1", "/accounts/CURRENT,1,0,0", "/accounts/DEPOSIT,0,1,0"})
    void clientCardAndAccountListTheProductsWithTheirLimits(String path, int accs, int deps, int cardCount)
            throws Exception {
        saveClientProducts();
        // The application fetches limits during the call, as the check on OUTSIDE_REQUESTS at the
        // end shows, so the answer is registered first.
        OUTSIDE_ANSWERS.put("/api/v1/limits", body -> LIMITS);
        String token = bearer("private");
        // Placeholders in the CSV path are replaced by this test's values, so /cards/PAN becomes
        // /private/v1/cards/2200 followed by 12 random digits.
        ResultActions result = mockMvc.perform(get("/private/v1" + path.replace("GUID", client.toString())
                        .replace("PAN", card.getPan()).replace("CURRENT", current.getAccountNumber())
                        .replace("DEPOSIT", deposit.getAccountNumber())).header("Authorization", token))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.guid").value(client.toString()))
                .andExpect(size("$.accList", accs))
                .andExpect(size("$.depList", deps))
                .andExpect(size("$.cardList", cardCount));
        if (accs > 0) {
            result.andExpect(jsonPath("$.accList[0].accNum").value(current.getAccountNumber()))
                    .andExpect(jsonPath("$.accList[0].accType").value("Текущий"))
                    .andExpect(jsonPath("$.accList[0].accStatus").value("WORK"))
                    .andExpect(jsonPath("$.accList[0].limitList[*].code").value(contains("withdrawalFull", "paymentEnrollMin")));
        }
        if (deps > 0) {
            result.andExpect(jsonPath("$.depList[0].accNum").value(deposit.getAccountNumber()))
                    .andExpect(jsonPath("$.depList[0].depType").value("Накопительный"))
                    .andExpect(jsonPath("$.depList[0].depStatus").value("CLOSE"))
                    .andExpect(jsonPath("$.depList[0].limitList[1].sum").value(1000));
        }
        if (cardCount > 0) {
            result.andExpect(jsonPath("$.cardList[0].pan").value(card.getPan()))
                    .andExpect(jsonPath("$.cardList[0].cardProd").value("Дебетовая"));
        }
        // The limits service must have been called with GET, with the client's ABS id as the
        // query, with the caller's own token and with an empty body.
        assertTrue(OUTSIDE_REQUESTS.contains("GET /api/v1/limits?absClientId=" + absClientId + "|" + token + "|"));
    }

    @Test
    void cardBalanceComesFromSmartVista() throws Exception {
        saveClientProducts();
        // The reply carries the amount 1234.56. The endpoint must return it and also store it as
        // the card's Balance row.
        smartVistaAnswers("/cards/" + card.getPan() + "/balance", card.getPan(), "<amount><amount>1234.56</amount><currency>643</currency></amount>")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.balance").value(1234.56))
                .andExpect(jsonPath("$.cur").value("RUB"));
        Balance balance = balances.findByCardId(card.getId()).orElseThrow();
        assertEquals(Balance.BiztalkCardStatus.ISSUED, balance.getStatus());
        // compareTo is used instead of equals, so a stored value with a different scale still
        // matches.
        assertEquals(0, new BigDecimal("1234.56").compareTo(balance.getAmount()));
    }

    @Test
    void accountNumberByPanIsTheCardAccountOfTheBalanceCurrency() throws Exception {
        saveClientProducts();
        // A second card account in USD is added under the same listing id as the RUB one, so the
        // card has one account per currency.
        String usd = number("40817840");
        cardAccounts.save(cardAccount(card.getCardAccountListingId(), usd, "USD"));
        // The reply's currency USD must select the USD card account, not the RUB current account
        // that saveClientProducts linked.
        smartVistaAnswers("/clients/accounts/" + card.getPan(), card.getPan(), "<amount><amount>5</amount><currency>USD</currency></amount>")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.accNum").value(usd))
                .andExpect(jsonPath("$.cur").value("USD"));
    }

    /** SmartVista answers a card it does not know with a body without amount. */
    @ParameterizedTest
    @CsvSource({"/cards/PAN/balance", "/clients/accounts/PAN"})
    void balanceOfACardUnknownToSmartVistaIsAnInternalError(String path) throws Exception {
        saveClientProducts();
        // An empty body means the reply has no amount element; both balance paths must then answer
        // 500 with internal_error.
        smartVistaAnswers(path.replace("PAN", card.getPan()), card.getPan(), "")
                .andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.errorCode").value("internal_error"))
                .andExpect(jsonPath("$.error").value("Нет данных о балансе карты"));
    }

    @Test
    void accountBalanceIsTheStoredRestWithIncompleteOperations() throws Exception {
        saveClientProducts();
        // 99.5 is the stored restIncomplete (the rest of 100.50 less 1.00 incomplete), not the
        // plain rest of 100.50.
        mockMvc.perform(get("/private/v1/accounts/" + current.getAccountNumber() + "/balance").header("Authorization", bearer("private")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.balance").value(99.5))
                .andExpect(jsonPath("$.cur").value("RUB"));
    }

    @Test
    void clientProductsAreAllItsAccounts() throws Exception {
        saveClientProducts();
        // Both of the client's accounts are returned whatever their status, including the NOT_WORK
        // deposit.
        mockMvc.perform(get("/private/v1/clients/" + client + "/products").header("Authorization", bearer("private")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.clientProduct[*].accountNumber")
                        .value(containsInAnyOrder(current.getAccountNumber(), deposit.getAccountNumber())));
    }

    /** Each filter of the native query, given with the client's id where alone it would find other tests' rows. */
    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
            "evaClientId=GUID;CURRENT DEPOSIT", "absClientId=ABS;CURRENT DEPOSIT", "accountId=ACCID;CURRENT",
            "depId=DEPID;DEPOSIT", "openAccountId=OPENID;CURRENT", "evaClientId=GUID&accountStatus=NOT_WORK;DEPOSIT",
            "evaClientId=GUID&startDate=2021-01-01;CURRENT", "evaClientId=GUID&closeDate=2022-12-31;CURRENT",
            "evaClientId=GUID&currency=840;DEPOSIT", "evaClientId=GUID&bik=044525999;DEPOSIT",
            "evaClientId=GUID&accNumMask=999%&accNumMask=408%;CURRENT", "evaClientId=GUID&accNumMask=42_06%;DEPOSIT"})
    void productFilterFindsTheMatchingAccounts(String query, String found) throws Exception {
        saveClientProducts();
        // found names CURRENT and/or DEPOSIT, separated by a space. They become the saved account
        // numbers, and the answer must hold exactly these, in any order.
        String[] numbers = found.replace("CURRENT", current.getAccountNumber()).replace("DEPOSIT", deposit.getAccountNumber()).split(" ");
        // Placeholders become this test's ids. Repeated accNumMask values are alternatives: 999%
        // matches nothing and 408% matches the current account. In 42_06% the _ stands for any one
        // digit, so it matches the deposit's 42306 prefix.
        mockMvc.perform(get("/private/v1/clients/products?" + query.replace("GUID", client.toString())
                        .replace("ABS", String.valueOf(absClientId)).replace("ACCID", current.getAccountId().toString())
                        .replace("DEPID", deposit.getDepId().toString()).replace("OPENID", current.getOpenAccountId().toString()))
                        .header("Authorization", bearer("private")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.clientProduct[*].accountNumber").value(containsInAnyOrder(numbers)));
    }

    @Test
    void contractsAreTheClientsDkbo() throws Exception {
        DkboEntity dkbo = new DkboEntity();
        dkbo.setEvaClientId(client);
        dkbo.setAbsClientId(absClientId);
        // The contract id is random, so the answer must list exactly this one contract, with its
        // open date in ISO form.
        dkbo.setDkboId("DKBO-" + id());
        dkbo.setOpenDate(LocalDate.of(2022, 3, 1));
        dkbo.setStatus("Действует");
        dkbo.setPaidSms(true);
        dkbo.setDelMark(false);
        dkbos.save(dkbo);
        mockMvc.perform(get("/private/v1/clients/" + client + "/contracts").header("Authorization", bearer("private")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.dkboList", hasSize(1)))
                .andExpect(jsonPath("$.dkboList[0].dkboId").value(dkbo.getDkboId()))
                .andExpect(jsonPath("$.dkboList[0].openDate").value("2022-03-01"));
    }

    @Test
    void creditsAreTheClientsCredits() throws Exception {
        // credit makes a random contract id and builds the contract number from it, so the
        // asserted number belongs to this test alone.
        CreditEntity credit = credits.save(credit(client));
        mockMvc.perform(get("/private/v1/clients/" + client + "/credits").header("Authorization", bearer("private")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.creditList", hasSize(1)))
                .andExpect(jsonPath("$.creditList[0].contractNumber").value(credit.getContractNumber()));
    }

    @Test
    void creditByIdCarriesItsDebt() throws Exception {
        CreditEntity credit = credits.save(credit(client));
        // The debt is linked by contract id only. Its 15000.50 must come back as
        // creditDetail.debtSum 15000.5.
        creditDebts.save(debt(credit.getContractId()));
        mockMvc.perform(get("/private/v1/credits/" + credit.getContractId()).header("Authorization", bearer("private")))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.creditInfo.contractNumber").value(credit.getContractNumber()))
                .andExpect(jsonPath("$.creditDetail.debtSum").value(15000.5));
    }

    /**
     * Each row gives a path and the expected errorCode. The first rows check format and range
     * validation: a bad GUID, a wrong PAN or account length, a negative depId, an unknown
     * currency, or an empty or non-digit mask. The remaining rows ask for well-formed objects that
     * do not exist. Every case must answer 400 with a non-empty error text.
     */
    @ParameterizedTest
    @CsvSource({
            "/clients/not-a-guid,field_is_incorrect", "/cards/12345,field_is_incorrect", "/cards/1234/balance,field_is_incorrect",
            "/accounts/4081781,field_is_incorrect", "/accounts/4081781000000000000X/balance,field_is_incorrect",
            "/clients/accounts/12ab,field_is_incorrect", "/clients/products,required_parameter_not_found",
            "/clients/products?accNumMask=,required_parameter_not_found", "/clients/products?absClientId=abc,field_is_incorrect",
            "/clients/products?depId=-5,field_is_negative", "/clients/products?startDate=31.01.2023,field_is_incorrect",
            "/clients/products?currency=XYZ,request_currency_not_found", "/clients/products?bik=12,field_is_incorrect",
            "/clients/products?accNumMask=40817a,field_is_incorrect", "/clients/products?openAccountId=x,field_is_incorrect",
            "/clients/not-a-guid/products,field_is_incorrect", "/clients/x/contracts,field_is_incorrect",
            "/clients/x/credits,field_is_incorrect", "/credits/abc,field_is_incorrect",
            "/clients/GUID,object_not_found", "/cards/PAN,object_not_found", "/accounts/ACCOUNT,object_not_found",
            "/accounts/ACCOUNT/balance,object_not_found", "/clients/accounts/PAN,object_not_found",
            "/clients/GUID/products,object_not_found", "/clients/products?evaClientId=GUID,object_not_found",
            "/clients/GUID/contracts,object_not_found", "/clients/GUID/credits,object_not_found", "/credits/ID,credit_not_found"})
    void badInputAndUnknownObjectsAnswerBadRequest(String path, String errorCode) throws Exception {
        // GUID is replaced before ID; otherwise the ID inside GUID would be replaced first. The
        // numbers are random, so no saved row matches them.
        mockMvc.perform(get("/private/v1" + path.replace("GUID", UUID.randomUUID().toString()).replace("PAN", number("2200", 16))
                        .replace("ACCOUNT", number("40817810")).replace("ID", String.valueOf(id())))
                        .header("Authorization", bearer("private")))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorCode").value(errorCode))
                .andExpect(jsonPath("$.error").isNotEmpty());
    }

    @Test
    void tokenOfThePublicRealmIsRefused() throws Exception {
        // A malformed GUID would give 400 if the request got through, so a 401 shows that the
        // realm check runs before validation.
        mockMvc.perform(get("/private/v1/clients/not-a-guid").header("Authorization", bearer("public")))
                .andExpect(status().isUnauthorized());
    }

    /** Under Tomcat an error answer is made in an ERROR dispatch to /error, which is not authenticated again. */
    @Test
    void errorAnswerKeepsItsStatusUnderTomcat() throws Exception {
        // Sent over real HTTP to the random port, because MockMvc does not perform Tomcat's error
        // dispatch.
        HttpClient httpClient = HttpClient.newHttpClient();
        URI uri = URI.create("http://localhost:" + port + "/private/v1/nothing");
        HttpResponse<String> answer = httpClient.send(HttpRequest.newBuilder(uri).header("Authorization", bearer("private")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(404, answer.statusCode());
        assertTrue(answer.body().contains("\"status\":404"), answer.body());
        // Without a token the same path answers 401, so the 404 above came after authentication
        // succeeded.
        assertEquals(401, httpClient.send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.discarding()).statusCode());
    }

    /** Calls the balance path while SmartVista answers the card's request on biztalk_input with the given body. */
    private ResultActions smartVistaAnswers(String path, String pan, String body) throws Exception {
        String token = bearer("private");
        // The queue is declared and bound before the call starts, so the request that the
        // application publishes is routed to it.
        String queue = smartVistaQueue();
        // The HTTP call runs on another thread because the endpoint waits for the reply, while
        // this thread still has to read the request and answer it.
        CompletableFuture<ResultActions> call = CompletableFuture.supplyAsync(() -> {
            try {
                return mockMvc.perform(get("/private/v1" + path).header("Authorization", token));
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        });
        String request;
        // Other tests may leave requests on the shared queue, so messages are taken until one
        // names this card. Each wait lasts up to 5 seconds, and an empty receive fails the test.
        do {
            Message message = rabbitTemplate.receive(queue, 5000);
            assertNotNull(message, "no balance request on biztalk_output");
            request = new String(message.getBody(), StandardCharsets.UTF_8);
        } while (!request.contains("<card_number>" + pan + "</card_number>"));
        // The reply must carry the request's document_id; (?s) lets .* cross line breaks, so the
        // id is found anywhere in the XML.
        String documentId = request.replaceAll("(?s).*<document_id>(.*)</document_id>.*", "$1");
        // Published to the biztalk_input exchange with routing key biztalk_input, with the given
        // body wrapped in the response envelope.
        rabbitTemplate.send("biztalk_input", "biztalk_input", new Message(("<balance_inquiry_response><system_block>"
                + "<originator>SmartVista</originator><document_id>" + documentId + "</document_id><event>NEW</event>"
                + "</system_block><body>" + body + "</body></balance_inquiry_response>").getBytes(StandardCharsets.UTF_8),
                new MessageProperties()));
        // Waits at most 10 seconds for the HTTP call to finish.
        return call.get(10, TimeUnit.SECONDS);
    }

    @Test
    void emptyMaskListDoesNotFilterTheAccounts() {
        saveClientProducts();
        // Called directly with only the client id and an empty mask list. Both saved accounts must
        // come back, so an empty list applies no mask filter.
        assertEquals(2, accountQuery.findByFilteredQuery(client, null, null, null, null, null, null, null, null, null,
                List.of()).size());
    }

    @Test
    void cardLoadedWithItsAccountsPrints() {
        saveClientProducts();
        // Loading and printing happen in one transaction. The printed card must contain the
        // current account's number, reached through its card account.
        String printed = transactionTemplate.execute(status -> cards.findById(card.getId()).orElseThrow().toString());
        assertTrue(printed.contains(current.getAccountNumber()));
    }

    /** SmartVista's queue on biztalk_output; it goes away a minute after its last use. */
    private String smartVistaQueue() {
        // Non-durable, and it expires 60000 ms after its last use, so every test that calls this
        // declares the same queue again with the same arguments.
        amqpAdmin.declareQueue(QueueBuilder.nonDurable(SMART_VISTA_QUEUE).expires(60_000).build());
        // Bound to the biztalk_output exchange with the pattern #, which in a topic exchange
        // matches every routing key.
        amqpAdmin.declareBinding(new Binding(SMART_VISTA_QUEUE, Binding.DestinationType.QUEUE, "biztalk_output", "#", null));
        return SMART_VISTA_QUEUE;
    }

    /**
     * Saves the fixture most tests share: a RUB current account in WORK status with rests, a USD
     * deposit in NOT_WORK status with open and close dates and another BIK, and a card. A
     * card-account row under the card's listing id links the card to the current account. The
     * returned entities replace the fields, so assertions read the saved values.
     */
    private void saveClientProducts() {
        current = account("40817810", "RUB", "044525000");
        current.setAbsClass("DEPOSIT_MULTI");
        current.setDepName("Текущий счёт");
        current.setStartDate(LocalDate.of(2021, 6, 1));
        current.setRest(new BigDecimal("100.50"));
        current.setIncomplete(new BigDecimal("1.00"));
        current.setRestIncomplete(new BigDecimal("99.50"));
        // save's return value is kept because later steps and assertions read ids and numbers from
        // the saved entity.
        current = accounts.save(current);
        deposit = account("42306840", "USD", "044525999");
        deposit.setAbsClass("DEPOSIT_PRIV");
        deposit.setDepName("Накопительный");
        deposit.setAccountStatus("NOT_WORK");
        deposit.setStartDate(LocalDate.of(2020, 1, 1));
        deposit.setCloseDate(LocalDate.of(2023, 1, 1));
        deposit = accounts.save(deposit);
        card = cards.save(card(client, number("2200", 16), id()));
        // This row joins card and account: it has the card's listing id and the current account's
        // number.
        cardAccounts.save(cardAccount(card.getCardAccountListingId(), current.getAccountNumber(), "RUB"));
    }

    /**
     * Base account row for this test's client, with fresh random account and deposit ids and a
     * 20-digit number starting with prefix. Callers then set status, dates and class.
     */
    private AccountEntity account(String prefix, String currency, String bik) {
        AccountEntity account = new AccountEntity();
        account.setEvaClientId(client);
        account.setAbsClientId(absClientId);
        account.setAccountId(id());
        account.setDepId(id());
        account.setAccountNumber(number(prefix));
        account.setAccountStatus("WORK");
        account.setAccountCurrency(currency);
        account.setBik(bik);
        account.setBank("Банк");
        account.setTimestamp(LocalDateTime.now());
        account.setDelMark(false);
        return account;
    }

    /**
     * Static and package-visible, so it can build a card for any client. The card is open, neither
     * credit nor overdraft, and closes three years from today.
     */
    static CardEntity card(UUID client, String pan, Long cardAccountListingId) {
        CardEntity card = new CardEntity();
        card.setEvaClientId(client);
        card.setAbsCardId(id());
        card.setPan(pan);
        card.setCardAccountListingId(cardAccountListingId);
        card.setCredit(false);
        card.setOverdraft(false);
        card.setOpenDate(LocalDate.of(2022, 1, 1));
        card.setCloseDate(LocalDate.now().plusYears(3));
        card.setTimestamp(LocalDateTime.now());
        card.setDelMark(false);
        return card;
    }

    /**
     * A card-account row that ties an account number in a currency to a card listing.
     */
    private static CardAccountEntity cardAccount(Long cardAccountListingId, String accountNumber, String currency) {
        CardAccountEntity cardAccount = new CardAccountEntity();
        cardAccount.setAbsAccountId(id());
        cardAccount.setCardAccountListingId(cardAccountListingId);
        cardAccount.setAccountNumber(accountNumber);
        cardAccount.setAccountCurrency(currency);
        cardAccount.setTimestamp(LocalDateTime.now());
        cardAccount.setDelMark(false);
        return cardAccount;
    }

    /**
     * The contract number is built from the random contract id, so id 42 gives КД-42.
     */
    static CreditEntity credit(UUID client) {
        CreditEntity credit = new CreditEntity();
        credit.setEvaClientId(client);
        credit.setContractId(id());
        credit.setContractNumber("КД-" + credit.getContractId());
        credit.setAccountNumber(number("45505810"));
        credit.setProductName("Потребительский кредит");
        credit.setStartDate(LocalDate.of(2022, 5, 1));
        credit.setContractSum(new BigDecimal("300000.00"));
        credit.setTimestamp(LocalDateTime.now());
        credit.setDelMark(false);
        return credit;
    }

    static CreditDebtEntity debt(Long contractId) {
        CreditDebtEntity debt = new CreditDebtEntity();
        debt.setContractId(contractId);
        debt.setDebtDate(LocalDate.of(2023, 3, 1));
        debt.setDebtSum(new BigDecimal("15000.50"));
        debt.setTimestamp(LocalDateTime.now());
        debt.setDelMark(false);
        return debt;
    }

    /**
     * Random from 1 up to, but not including, 10^12, so an id is never 0 or negative.
     */
    static long id() {
        return ThreadLocalRandom.current().nextLong(1, 1_000_000_000_000L);
    }

    static String number(String prefix) {
        return number(prefix, 20);
    }

    /**
     * Pads prefix with random digits up to length. number("40817810") adds 12 digits to reach 20,
     * and number("2200", 16) adds 12 for a 16-digit PAN. A prefix that is already that long is
     * returned unchanged.
     */
    static String number(String prefix, int length) {
        StringBuilder number = new StringBuilder(prefix);
        while (number.length() < length) {
            number.append(ThreadLocalRandom.current().nextInt(10));
        }
        return number.toString();
    }

    private static ResultMatcher size(String path, int size) {
        // A count of 0 requires the path to be missing from the JSON, not an empty array; any
        // other count requires exactly that many elements.
        return size == 0 ? jsonPath(path).doesNotExist() : jsonPath(path, hasSize(size));
    }
}
