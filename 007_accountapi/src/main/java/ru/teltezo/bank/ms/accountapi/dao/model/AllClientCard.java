/*
 * Holds one client's cards together with a client id, a msgId and clientIBSOId. The Lombok getter
 * on msgId implements the abstract base method.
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
public class AllClientCard extends AllClientAbstract {

    private String clientId;
    private String msgId;

    private String clientIBSOId;

    private List<ClientCardObject> allCard;

    /**
     * Sets only clientId, so allCard and the other fields stay null until set.
     */
    public AllClientCard(String clientId)
    {
        this.clientId = clientId;
    }
}
