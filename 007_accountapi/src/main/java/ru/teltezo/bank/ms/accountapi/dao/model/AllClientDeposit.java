/*
 * Holds one client's deposits with a client id and a msgId. The Lombok getter on msgId fulfils the
 * base contract.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AllClientDeposit extends AllClientAbstract {

    private String clientId;
    private String msgId;
    private List<ClientDepositObject> allDeposit;

    /**
     * Sets only clientId; allDeposit stays null until set.
     */
    public AllClientDeposit(String clientId)
    {
        this.clientId = clientId;
    }
}
