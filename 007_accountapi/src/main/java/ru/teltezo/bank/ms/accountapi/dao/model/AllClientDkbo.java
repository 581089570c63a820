/*
 * Holds one client's Dkbo entries with a client id and a msgId. The Lombok getter on msgId fulfils
 * the base contract.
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
public class AllClientDkbo extends AllClientAbstract {

    private String clientId;
    private String msgId;
    private List<ClientDkboObject> allDkbo;

    /**
     * Sets only clientId; allDkbo stays null until set.
     */
    public AllClientDkbo(String clientId)
    {
        this.clientId = clientId;
    }

}
