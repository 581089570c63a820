/*
 * Tests the public REST endpoints against rows saved in the database, with the client taken from
 * the bearer token's clientId claim rather than from the path. Each test saves its own entities
 * through the repositories, calls an endpoint through the base class's MockMvc and bearer()
 * helpers, and checks the JSON answer. Row builders such as credit(), debt(), card() and number()
 * are shared from PrivateOnlineControllerTest. The failure cases are parameterized, and each maps
 * a bad token, path or body to the error code of a 400 answer.
 */
package ru.teltezo.bank.ms.accountapi.rest;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static ru.teltezo.bank.ms.accountapi.rest.PrivateOnlineControllerTest.card;
import static ru.teltezo.bank.ms.accountapi.rest.PrivateOnlineControllerTest.credit;
import static ru.teltezo.bank.ms.accountapi.rest.PrivateOnlineControllerTest.debt;
import static ru.teltezo.bank.ms.accountapi.rest.PrivateOnlineControllerTest.id;
import static ru.teltezo.bank.ms.accountapi.rest.PrivateOnlineControllerTest.number;

import java.time.LocalDateTime;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

import ru.teltezo.bank.ms.accountapi.AccountApiTestBase;
import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditDebtEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditEntityRepository;

/** The client is the token's clientId claim; another client's rows stand beside to be left out. */
class PublicOnlineControllerTest extends AccountApiTestBase {

    /**
     * The repositories write fixtures straight to the database, so each request reads rows the
     * test itself put there.
     */
    @Autowired
    private AccountEntityRepository accounts;
    @Autowired
    private CardEntityRepository cards;
    @Autowired
    private CreditEntityRepository credits;
    @Autowired
    private CreditDebtEntityRepository creditDebts;

    /**
     * A random client id, so rows left by other tests or saved for other clients never match this
     * client.
     */
    private final UUID client = UUID.randomUUID();

    @Test
    void creditsAreTheTokensClients() throws Exception {
        // The second credit belongs to a fresh random client, so hasSize(1) below holds only if
        // the endpoint filters by the token's client.
        CreditEntity credit = credits.save(credit(client));
        credits.save(credit(UUID.randomUUID()));
        // The token carries this client as its clientId claim, and the path names no client.
        mockMvc.perform(get("/public/v1/clients/credits").header("Authorization", bearer("public", "clientId", client.toString())))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.creditList", hasSize(1)))
                .andExpect(jsonPath("$.creditList[0].contractId").value(credit.getContractId()));
    }

    @Test
    void creditByIdOfTheTokensClientCarriesItsDebt() throws Exception {
        CreditEntity credit = credits.save(credit(client));
        // The debt is tied to the credit by contract id, and the expected debtDate is the one
        // debt() fills in.
        creditDebts.save(debt(credit.getContractId()));
        mockMvc.perform(get("/public/v1/credits/" + credit.getContractId())
                        .header("Authorization", bearer("public", "clientId", client.toString())))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.creditInfo.evaClientId").value(client.toString()))
                .andExpect(jsonPath("$.creditDetail.debtDate").value("2023-03-01"));
    }

    @Test
    void productsAreTheTokensClients() throws Exception {
        // The account belongs to the token's client, so the product list should hold exactly this
        // one account.
        AccountEntity account = new AccountEntity();
        account.setEvaClientId(client);
        account.setAccountNumber(number("40817810"));
        account.setAccountCurrency("RUB");
        account.setTimestamp(LocalDateTime.now());
        account.setDelMark(false);
        accounts.save(account);
        mockMvc.perform(get("/public/v1/clients/products").header("Authorization", bearer("public", "clientId", client.toString())))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.clientProduct", hasSize(1)))
                .andExpect(jsonPath("$.clientProduct[0].accountNumber").value(account.getAccountNumber()));
    }

    @Test
    void clientByPanIsTheCardsClient() throws Exception {
        // The card is saved for this client, and the request then finds it only by its PAN.
        CardEntity card = cards.save(card(client, number("2200", 16), id()));
        // A random request id, which the answer must echo back in content.idRequest.
        String idRequest = UUID.randomUUID().toString();
        // This token has no clientId claim, so the client in the answer can only come from the
        // card found by its PAN.
        mockMvc.perform(post("/public/v1/getClientByPan").header("Authorization", bearer("public"))
                        .contentType(MediaType.APPLICATION_JSON)
                        .content("{\"idRequest\":\"" + idRequest + "\",\"pan\":\"" + card.getPan() + "\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.content.idRequest").value(idRequest))
                .andExpect(jsonPath("$.content.clientId").value(client.toString()))
                .andExpect(jsonPath("$.content.cardOpen").value(true));
    }

    /** The path, the token's clientId ("-" for none) and the error code; the other client's credit has its debt. */
    @ParameterizedTest
    @CsvSource({"/clients/credits,-,field_is_empty", "/clients/credits,x,field_is_incorrect",
            "/clients/products,-,field_is_empty", "/clients/credits,CLIENT,object_not_found",
            "/clients/products,CLIENT,object_not_found", "/credits/abc,CLIENT,field_is_incorrect",
            "/credits/OTHERS,CLIENT,credit_not_found"})
    void badTokenOrPathAndOthersDataAnswerBadRequest(String path, String clientId, String errorCode) throws Exception {
        // Saved for every row, so that OTHERS names a real credit, with its debt, that belongs to
        // another client and must be refused.
        CreditEntity others = credits.save(credit(UUID.randomUUID()));
        creditDebts.save(debt(others.getContractId()));
        // "-" sends a token without the clientId claim, "x" stays as an id that is not a UUID, and
        // CLIENT becomes this test's client, which has no rows here and so gives object_not_found.
        String token = "-".equals(clientId) ? bearer("public") : bearer("public", "clientId", clientId.replace("CLIENT", client.toString()));
        // For example, "/credits/OTHERS" becomes the other client's contract id, and
        // credit_not_found shows that another client's credit is answered as if it were absent;
        // "/credits/abc" is not a valid contract id.
        mockMvc.perform(get("/public/v1" + path.replace("OTHERS", others.getContractId().toString())).header("Authorization", token))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorCode").value(errorCode));
    }

    /**
     * In these rows, "x" is not a UUID, the 8-digit PAN is rejected as incorrect, an empty
     * idRequest arrives as null, and a valid request whose PAN matches no card gives
     * object_not_found.
     */
    @ParameterizedTest
    @CsvSource({"x,2200000000000000,field_is_incorrect", "UUID,22000000,field_is_incorrect", ",PAN,field_is_empty",
            "UUID,PAN,object_not_found"})
    void badClientByPanRequestAnswersBadRequest(String idRequest, String pan, String errorCode) throws Exception {
        // JUnit turns the empty CSV value into null, and string concatenation writes the literal
        // null, so the body carries "idRequest":null rather than a quoted string; PAN becomes a
        // freshly generated number that no card in this test was saved with.
        String request = "{\"idRequest\":" + (idRequest == null ? null : "\"" + idRequest.replace("UUID", UUID.randomUUID().toString()) + "\"")
                + ",\"pan\":\"" + pan.replace("PAN", number("2200", 16)) + "\"}";
        mockMvc.perform(post("/public/v1/getClientByPan").header("Authorization", bearer("public"))
                        .contentType(MediaType.APPLICATION_JSON).content(request))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorCode").value(errorCode));
    }
}
