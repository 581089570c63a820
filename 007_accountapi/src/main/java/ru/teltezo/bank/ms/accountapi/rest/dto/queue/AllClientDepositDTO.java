/*
 * Pairs a client identifier with the list of that client's deposit objects through plain
 * accessors.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.util.List;

public class AllClientDepositDTO {

    private String clientId;
    /**
     * Left null by the no-arg constructor, unlike allCredit in AllClientCreditDTO, so callers must
     * null-check it.
     */
    private List<ClientDepositObjectDTO> allDeposit;

    public AllClientDepositDTO() {
    }

    public AllClientDepositDTO(String clientId, List<ClientDepositObjectDTO> allDeposit) {
        this.clientId = clientId;
        this.allDeposit = allDeposit;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public List<ClientDepositObjectDTO> getAllDeposit() {
        return allDeposit;
    }

    public void setAllDeposit(List<ClientDepositObjectDTO> allDeposit) {
        this.allDeposit = allDeposit;
    }
}
