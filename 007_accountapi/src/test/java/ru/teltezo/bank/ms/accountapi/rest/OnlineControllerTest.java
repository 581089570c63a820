/*
 * Tests of the public /v1 endpoints that pass a request on to ORDS. Each test registers an answer
 * for the ORDS path in the base class's outside server, posts JSON with a public-realm token
 * through callOrds, and checks three things: the HTTP answer, the recorded outgoing request and
 * the Ords row stored for it. Error cases check how ORDS error bodies and bodiless 404 answers
 * become 400 answers.
 */
package ru.teltezo.bank.ms.accountapi.rest;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

import ru.teltezo.bank.ms.accountapi.AccountApiTestBase;
import ru.teltezo.bank.ms.accountapi.dao.model.Ords;
import ru.teltezo.bank.ms.accountapi.dao.repository.OrdsRepository;

class OnlineControllerTest extends AccountApiTestBase {

    @Autowired
    private OrdsRepository ordsRepository;

    /** The endpoint, its ORDS path, the stored type, the request and the rest of ORDS's answer (JSON object fields). */
    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
            "getBankStatement;/ords/bank-statement;BANK_STATEMENT;{'statement':[{'accountId':1,'dateFrom':'01/03/2023','dateTo':'31/03/2023'}]};'client':{'fullName':'A'},'account':[{'number':'40817810000000000001'}]",
            "getAccountInfo;/ords/account-info;ACCOUNT_INFO;{'account':[{'accountId':1}]};'client':{'id':'7'},'account':[{'number':'40817810000000000001'}]",
            "getBonusInfo;/ords/bonus-info;BONUS_INFO;{'bonus':{'accountId':3}};'bank':{'inn':'7700000000'}",
            "getDepositInfo;/ords/deposit-info;DEPOSIT_INFO;{'deposit':{'clientId':'7'}};'deposit':[{'accountNumber':'42305810000000000001','rate':'7.5'}]"})
    void ordsAnswerIsStoredAndTheCallersTokenForwarded(String endpoint, String ordsPath, String type, String request,
                                                       String answer) throws Exception {
        // The answer echoes the requestId the application sent, so the reply carries the same id.
        // The single quotes in the CSV values are turned into double quotes to make JSON.
        OUTSIDE_ANSWERS.put(ordsPath, body -> "{\"requestId\":\"" + requestId(body) + "\"," + answer.replace('\'', '"') + "}");
        String token = bearer("public");
        String response = callOrds(endpoint, request.replace('\'', '"'), token).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();

        // The id is read from the application's answer, which carries the requestId that ORDS
        // echoed.
        String id = JSON.readTree(response).path("requestId").asText();
        // The recorded outgoing request must be a POST to the ORDS path, carry the caller's token
        // unchanged and have a body that holds that requestId.
        assertTrue(OUTSIDE_REQUESTS.stream().anyMatch(r -> r.startsWith("POST " + ordsPath + "|" + token + "|")
                && r.contains("\"requestId\":\"" + id + "\"")), "ORDS was asked with the caller's token");
        // The answer must be stored under the request id as a UUID, with the type named in the CSV
        // and a body equal to the caller's answer when compared as JSON, not as text.
        Ords stored = ordsRepository.findById(UUID.fromString(id)).orElseThrow();
        assertEquals(type, stored.getType().name());
        assertEquals(JSON.readTree(response), JSON.readTree(stored.getBody()));
    }

    @Test
    void bankStatementIsSortedByDate() throws Exception {
        // Each list arrives newest first, and the answer must sort it oldest first: debts by
        // debtDate in day/month/year form, operations by transactionDate and holds by
        // operationDate. The amounts 1 and 2, or 4 and 5, show the order.
        OUTSIDE_ANSWERS.put("/ords/bank-statement", body -> "{\"client\":{\"debts\":["
                + "{\"debtDate\":\"15/03/2023\",\"sum\":\"2\"},{\"debtDate\":\"01/02/2023\",\"sum\":\"1\"}]},"
                + "\"account\":[{\"operations\":[{\"transactionDate\":\"2023-03-02 10:00:00\",\"amount\":\"2\"},"
                + "{\"transactionDate\":\"2023-03-01 12:00:00\",\"amount\":\"1\"}],"
                + "\"holds\":[{\"operationDate\":\"2023-03-05 00:00:00\",\"amountAccount\":\"5\"},"
                + "{\"operationDate\":\"2023-03-04 09:00:00\",\"amountAccount\":\"4\"}]}]}");
        callOrds("getBankStatement", "{\"statement\":[{\"accountId\":1}]}", bearer("public"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.account[0].operations[*].amount").value(contains("1", "2")))
                .andExpect(jsonPath("$.account[0].holds[*].amountAccount").value(contains("4", "5")))
                .andExpect(jsonPath("$.client.debts[*].sum").value(contains("1", "2")));
    }

    @Test
    void bonusOperationsAreSortedWithLeadingZeroRates() throws Exception {
        // The later operation has rate .5. After sorting by date it comes second, and its rate
        // gains a leading zero, which gives 1.5 then 0.5.
        OUTSIDE_ANSWERS.put("/ords/bonus-info", body -> "{\"bonusOperation\":["
                + "{\"date\":\"2023-03-02 00:00:00\",\"rate\":\".5\"},{\"date\":\"2023-03-01 00:00:00\",\"rate\":\"1.5\"}]}");
        callOrds("getBonusInfo", "{\"bonus\":{\"accountId\":3}}", bearer("public"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.bonusOperation[*].rate").value(contains("1.5", "0.5")));
    }

    /** An ORDS error body names the call and ORDS's text; an answer without body is a generic ORDS error. */
    @ParameterizedTest
    @CsvSource({"getBankStatement,/ords/bank-statement,true,ords_data_error,statement: Счёт 7 не найден",
            "getAccountInfo,/ords/account-info,true,ords_data_error,account: Счёт 7 не найден",
            "getBonusInfo,/ords/bonus-info,true,ords_data_error,bonus: Счёт 7 не найден",
            "getDepositInfo,/ords/deposit-info,true,ords_data_error,deposit: Счёт 7 не найден",
            "getDepositInfo,/ords/deposit-info,false,ords_error,Ошибка при обращении к ORDS"})
    void ordsErrorAnswersBadRequest(String endpoint, String ordsPath, boolean withBody, String errorCode, String error)
            throws Exception {
        // With a body, the outside server answers 400, and the error message must come back after
        // the call's name, as in statement: plus the message. Without a body it answers 404, and
        // the generic ORDS error text is expected.
        OUTSIDE_ANSWERS.put(ordsPath, body -> withBody ? "{\"error\":{\"code\":\"NOT_FOUND\",\"message\":\"Счёт 7 не найден\"}}" : null);
        // An empty request object is enough, because the registered answer ignores the request.
        callOrds(endpoint, "{}", bearer("public"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorCode").value(errorCode))
                .andExpect(jsonPath("$.error").value(containsString(error)));
    }

    private ResultActions callOrds(String endpoint, String request, String token) throws Exception {
        return mockMvc.perform(post("/v1/" + endpoint).header("Authorization", token)
                .contentType(MediaType.APPLICATION_JSON).content(request));
    }

    private static String requestId(String body) {
        // (?s) lets .* span line breaks. The greedy prefix means the last requestId in the body is
        // taken, and a body without one is returned unchanged.
        return body.replaceAll("(?s).*\"requestId\":\"([^\"]+)\".*", "$1");
    }
}
