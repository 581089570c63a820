/*
 * Pairs a client identifier with the list of that client's ClientDkboObjectDTO items.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.util.List;

public class AllClientDkboDTO {

    private String clientId;
    /**
     * Null until set, and it holds the caller's list reference, not a copy.
     */
    private List<ClientDkboObjectDTO> allDkbo;

    public AllClientDkboDTO() {
    }

    public AllClientDkboDTO(String clientId, List<ClientDkboObjectDTO> allDkbo) {
        this.clientId = clientId;
        this.allDkbo = allDkbo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public List<ClientDkboObjectDTO> getAllDkbo() {
        return allDkbo;
    }

    public void setAllDkbo(List<ClientDkboObjectDTO> allDkbo) {
        this.allDkbo = allDkbo;
    }
}
