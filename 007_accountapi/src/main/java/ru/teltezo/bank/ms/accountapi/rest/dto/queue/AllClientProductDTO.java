/*
 * Combines one client identifier with four product lists (cards, credits, deposits, dkbo) of the
 * same element types that the separate AllClient wrappers use. It performs no merging or
 * validation, and it only stores the lists passed to the constructor or setters.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.util.List;

public class AllClientProductDTO {

    private String clientId;
    /**
     * With the no-arg constructor all four lists stay null, not empty, so each must be
     * null-checked separately.
     */
    private List<ClientCardObjectDTO> allCard;
    private List<ClientCreditObjectDTO> allCredit;
    private List<ClientDepositObjectDTO> allDeposit;
    private List<ClientDkboObjectDTO> allDkbo;

    public AllClientProductDTO() {
    }

    /**
     * Argument order is card, credit, deposit, dkbo, all List types with different elements, so
     * the compiler catches a swap.
     */
    public AllClientProductDTO(String clientId, List<ClientCardObjectDTO> allCard,
                               List<ClientCreditObjectDTO> allCredit, List<ClientDepositObjectDTO> allDeposit,
                               List<ClientDkboObjectDTO> allDkbo) {
        this.clientId = clientId;
        this.allCard = allCard;
        this.allCredit = allCredit;
        this.allDeposit = allDeposit;
        this.allDkbo = allDkbo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public List<ClientCardObjectDTO> getAllCard() {
        return allCard;
    }

    public void setAllCard(List<ClientCardObjectDTO> allCard) {
        this.allCard = allCard;
    }

    public List<ClientCreditObjectDTO> getAllCredit() {
        return allCredit;
    }

    public void setAllCredit(List<ClientCreditObjectDTO> allCredit) {
        this.allCredit = allCredit;
    }

    public List<ClientDepositObjectDTO> getAllDeposit() {
        return allDeposit;
    }

    public void setAllDeposit(List<ClientDepositObjectDTO> allDeposit) {
        this.allDeposit = allDeposit;
    }

    public List<ClientDkboObjectDTO> getAllDkbo() {
        return allDkbo;
    }

    public void setAllDkbo(List<ClientDkboObjectDTO> allDkbo) {
        this.allDkbo = allDkbo;
    }

}
