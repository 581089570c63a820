/*
 * Groups a client's two identifiers with the list of that client's card objects, and only holds
 * state through the constructors and accessors.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.util.List;

public class AllClientCardDTO {

    private String clientId;
    private String clientIBSOId;
    /**
     * Starts as null with the no-arg constructor, so readers must null-check before iterating.
     */
    private List<ClientCardObjectDTO> allCard;

    public AllClientCardDTO() {
    }

    /**
     * Stores the given list reference without copying it.
     */
    public AllClientCardDTO(String clientId, String clientIBSOId, List<ClientCardObjectDTO> allCard) {
        this.clientId = clientId;
        this.clientIBSOId = clientIBSOId;
        this.allCard = allCard;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientIBSOId() {
        return clientIBSOId;
    }

    public void setClientIBSOId(String clientIBSOId) {
        this.clientIBSOId = clientIBSOId;
    }

    public List<ClientCardObjectDTO> getAllCard() {
        return allCard;
    }

    public void setAllCard(List<ClientCardObjectDTO> allCard) {
        this.allCard = allCard;
    }

}
