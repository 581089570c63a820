/*
 * Lists the two outcomes of a transfer confirmation, each mapped to the lowercase text that
 * getStatus returns.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

public enum AcceptTransferStatus {
    ACCEPTED("accepted"),
    REJECTED("rejected");

    private final String status;

    AcceptTransferStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
