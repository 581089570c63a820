/*
 * Holds one client's credits with a client id and a msgId. The Lombok getter on msgId fulfils the
 * base contract.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AllClientCredit extends AllClientAbstract {

    private String clientId;
    private String msgId;
    /**
     * Starts as an empty list, so callers can add without a null check, though the all-args
     * constructor or setter may still store null.
     */
    private List<ClientCreditObject> allCredit = new ArrayList<>();

    public AllClientCredit(String clientId)
    {
        this.clientId = clientId;
    }
}
