/*
 * Pairs a client identifier with that client's credit objects. Unlike the card, deposit and dkbo
 * wrappers, the list starts out empty.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.util.ArrayList;
import java.util.List;

public class AllClientCreditDTO {

    private String clientId;
    /**
     * Initialised to an empty ArrayList, so a default-built instance returns a non-null list; only
     * the all-args constructor or the setter can put null here.
     */
    private List<ClientCreditObjectDTO> allCredit = new ArrayList<>();

    public AllClientCreditDTO() {
    }

    /**
     * Replaces the default list with the caller's reference as given, null included.
     */
    public AllClientCreditDTO(String clientId, List<ClientCreditObjectDTO> allCredit) {
        this.clientId = clientId;
        this.allCredit = allCredit;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public List<ClientCreditObjectDTO> getAllCredit() {
        return allCredit;
    }

    public void setAllCredit(List<ClientCreditObjectDTO> allCredit) {
        this.allCredit = allCredit;
    }
}
