// Stand-in for the bank's deposit reference service on localhost:8182: GET /api/v1/limits?absClientId=N
// answers {"limit": {...}} with the deposit limits of that client in data/bank.json (client "id" = absClientId).
package ru.teltezo.bank.stubs;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

final class DepositReference {

    static void start() throws Exception {
        JsonNode clients = Stubs.read("bank.json").get("clients");
        Stubs.serve(8182, Map.of("/api/v1/limits", exchange -> {
            String absClientId = Stubs.form(exchange.getRequestURI().getRawQuery()).get("absClientId");
            for (JsonNode client : clients) {
                if (client.path("id").asText().equals(absClientId) && client.has("limit")) {
                    return Map.of("limit", client.get("limit"));
                }
            }
            throw new Stubs.Fail(404, Map.of("error", "No limits for absClientId " + absClientId));
        }));
    }

    private DepositReference() {
    }
}
