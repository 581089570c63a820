// Stand-in for ORDS (the bank's Oracle REST data services) on localhost:8181: the four POST paths of
// accountapi's OrdsRestFeign, answered from the clients, accounts, deposits and bonus accounts of
// data/bank.json. An unknown account answers an error status with {"error":{"code":..,"message":..}}.
package ru.teltezo.bank.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Ords {

    private static final DateTimeFormatter REQUEST_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] CLIENT = {"id", "fullName", "name", "surname", "patronym", "docType", "docSeries",
            "docNumber", "dateIssue", "placeIssue", "codeBranch", "regAddress"};
    private static final String[] STATEMENT_CLIENT = {"fullName", "debts", "docType", "docSeries", "docNumber",
            "dateIssue", "placeIssue", "regAddress"};
    private static final String[] ACCOUNT = {"id", "number", "currencyCode", "codeBranch", "startDate", "endDate",
            "balance", "branchBic", "bankAccountBranch", "fullNameBranch", "shortNameBranch", "writtenAmount"};
    private static final String[] STATEMENT_ACCOUNT = {"id", "number", "accountType", "currencyCode", "cards"};
    private static final String[] STATEMENT_BANK = {"licenseNumber", "licenseDate", "postAddress", "regionCb", "ogrn",
            "inn", "kpp"};

    private final JsonNode data = Stubs.read("bank.json");
    /** Each account, deposit and bonus account of the data file with the client that holds it. */
    private final Map<JsonNode, JsonNode> owners = new IdentityHashMap<>();

    private Ords() throws Exception {
        for (JsonNode client : data.get("clients")) {
            for (String kind : new String[]{"accounts", "deposits", "bonuses"}) {
                client.path(kind).forEach(product -> owners.put(product, client));
            }
        }
    }

    static void start() throws Exception {
        Ords ords = new Ords();
        Stubs.serve(8181, Map.of(
                "/ords/bank-statement", ords.post(ords::statement),
                "/ords/account-info", ords.post(ords::accountInfo),
                "/ords/bonus-info", ords.post(ords::bonusInfo),
                "/ords/deposit-info", ords.post(ords::depositInfo)));
    }

    private Stubs.Route post(Function<JsonNode, ObjectNode> answer) {
        return exchange -> {
            JsonNode request = Stubs.JSON.readTree(exchange.getRequestBody());
            if (!"POST".equals(exchange.getRequestMethod()) || request == null || !request.isObject()) {
                throw error(400, "BAD_REQUEST", "POST a JSON object");
            }
            return answer.apply(request).put("requestId", request.path("requestId").asText(null));
        };
    }

    private ObjectNode statement(JsonNode request) {
        if (request.path("statement").isEmpty()) {
            throw error(400, "BAD_REQUEST", "statement is empty");
        }
        ArrayNode accounts = Stubs.JSON.createArrayNode();
        JsonNode client = null;
        BigDecimal[] clientTotals = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonNode wanted : request.path("statement")) {
            JsonNode account = find("accounts", wanted);
            client = client == null ? owners.get(account) : client;
            LocalDate from = date(wanted.path("dateFrom")), to = date(wanted.path("dateTo"));
            ArrayNode operations = Stubs.JSON.createArrayNode(), holds = Stubs.JSON.createArrayNode();
            BigDecimal kt = BigDecimal.ZERO, dt = BigDecimal.ZERO, later = BigDecimal.ZERO, held = BigDecimal.ZERO;
            for (JsonNode operation : account.path("operations")) {
                LocalDate day = LocalDate.parse(operation.path("transactionDate").asText().substring(0, 10));
                BigDecimal credit = money(operation.path("ktSum")), debit = money(operation.path("dtSum"));
                if (to != null && day.isAfter(to)) {
                    later = later.add(credit).subtract(debit);
                } else if (from == null || !day.isBefore(from)) {
                    operations.add(operation);
                    kt = kt.add(credit);
                    dt = dt.add(debit);
                }
            }
            for (JsonNode hold : account.path("holds")) {
                holds.add(hold);
                held = held.add(money(hold.path("amountAccount")));
            }
            // The balance of the data file is today's: walk back over the later and the listed operations.
            BigDecimal out = money(account.path("balance")).subtract(later), in = out.subtract(kt).add(dt);
            BigDecimal[] totals = {in, out, kt, dt};
            ObjectNode result = pick(account, STATEMENT_ACCOUNT);
            fill(result, totals);
            result.put("holdsSum", held.toPlainString())
                    .put("cardBalance", money(account.path("balance")).subtract(held).toPlainString());
            result.set("operations", operations);
            result.set("holds", holds);
            accounts.add(result);
            // The client's totals are in roubles: only the rouble accounts add up.
            for (int i = 0; i < totals.length && "RUB".equals(account.path("currencyCode").asText()); i++) {
                clientTotals[i] = clientTotals[i].add(totals[i]);
            }
        }
        ObjectNode clientResult = fill(pick(client, STATEMENT_CLIENT), clientTotals);
        BigDecimal debts = BigDecimal.ZERO;
        for (JsonNode debt : client.path("debts")) {
            debts = debts.add(money(debt.path("sumRur")));
        }
        clientResult.put("debtsSum", debts.toPlainString());
        ObjectNode bank = pick(data.get("bank"), STATEMENT_BANK).put("bankFullName", data.get("bank").path("fullName").asText());
        ObjectNode response = Stubs.JSON.createObjectNode();
        response.set("bank", bank);
        response.set("client", clientResult);
        response.set("account", accounts);
        return response;
    }

    private ObjectNode accountInfo(JsonNode request) {
        List<JsonNode> accounts = findAll("accounts", request.path("account"), request.path("accountAgreementList"));
        if (accounts.isEmpty()) {
            throw error(400, "BAD_REQUEST", "no account or accountAgreementList given");
        }
        ObjectNode response = withBank(pick(owners.get(accounts.get(0)), CLIENT));
        ArrayNode list = response.putArray("account");
        accounts.forEach(account -> list.add(pick(withBranch(account), ACCOUNT)));
        return response;
    }

    private ObjectNode depositInfo(JsonNode request) {
        JsonNode wanted = request.path("deposit");
        String clientId = wanted.path("clientId").asText(null);
        JsonNode client = null;
        for (JsonNode candidate : clientId == null ? List.<JsonNode>of() : data.get("clients")) {
            client = clientId.equals(candidate.path("id").asText()) ? candidate : client;
        }
        if (clientId != null && client == null) {
            throw error(404, "NOT_FOUND", "Client " + clientId + " not found");
        }
        List<JsonNode> deposits = findAll("deposits", wanted.path("accountIds"), wanted.path("accountAgreementList"));
        if (deposits.isEmpty() && client != null) {
            client.path("deposits").forEach(deposits::add);
        }
        if (deposits.isEmpty()) {
            throw client == null ? error(400, "BAD_REQUEST", "no clientId, accountIds or accountAgreementList given")
                    : error(404, "NOT_FOUND", "Client " + clientId + " has no deposits");
        }
        client = client == null ? owners.get(deposits.get(0)) : client;
        ObjectNode response = withBank(pick(client, CLIENT));
        ArrayNode list = response.putArray("deposit");
        for (JsonNode deposit : deposits) {
            if (owners.get(deposit) != client) {
                throw error(404, "NOT_FOUND", "Deposit " + deposit.path("id").asText() + " of client " + clientId + " not found");
            }
            list.add(withBranch(deposit).without("agreementId"));
        }
        return response;
    }

    private ObjectNode bonusInfo(JsonNode request) {
        JsonNode bonus = find("bonuses", request.path("bonus"));
        ObjectNode response = withBank(null);
        response.set("bonusOperation", bonus.path("operations"));
        return response;
    }

    /** The accounts (or deposits) named by {accountId} and {accountAgreementId} items; an unknown one fails. */
    private List<JsonNode> findAll(String kind, JsonNode ids, JsonNode agreementIds) {
        List<JsonNode> found = new ArrayList<>();
        ids.forEach(id -> found.add(find(kind, id)));
        agreementIds.forEach(id -> found.add(find(kind, id)));
        return found;
    }

    private JsonNode find(String kind, JsonNode wanted) {
        String id = wanted.path("accountId").asText(null), agreementId = wanted.path("accountAgreementId").asText(null);
        for (JsonNode client : data.get("clients")) {
            for (JsonNode product : client.path(kind)) {
                if (id != null ? id.equals(product.path("id").asText())
                        : agreementId != null && agreementId.equals(product.path("agreementId").asText())) {
                    return product;
                }
            }
        }
        throw error(404, "NOT_FOUND", "Account " + (id != null ? id : "agreement " + agreementId) + " not found");
    }

    private ObjectNode withBank(JsonNode client) {
        ObjectNode response = Stubs.JSON.createObjectNode();
        response.set("bank", data.get("bank"));
        if (client != null) {
            response.set("client", client);
        }
        return response;
    }

    private ObjectNode withBranch(JsonNode product) {
        return ((ObjectNode) data.get("branch").deepCopy()).setAll((ObjectNode) product);
    }

    private static ObjectNode pick(JsonNode source, String... fields) {
        ObjectNode result = Stubs.JSON.createObjectNode();
        for (String field : fields) {
            result.set(field, source.get(field));
        }
        return result;
    }

    private static ObjectNode fill(ObjectNode result, BigDecimal[] inOutKtDt) {
        String[] names = {"inBalance", "outBalance", "ktTurn", "dtTurn"};
        for (int i = 0; i < names.length; i++) {
            result.put(names[i], inOutKtDt[i].toPlainString());
        }
        return result;
    }

    private static BigDecimal money(JsonNode value) {
        return value.isNull() || value.isMissingNode() ? BigDecimal.ZERO : new BigDecimal(value.asText());
    }

    private static LocalDate date(JsonNode value) {
        return value.isTextual() ? LocalDate.parse(value.asText(), REQUEST_DATE) : null;
    }

    private static Stubs.Fail error(int status, String code, String message) {
        return new Stubs.Fail(status, Map.of("error", Map.of("code", code, "message", message)));
    }
}
