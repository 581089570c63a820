package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

/**
 * Статус счета в ответе; читать через getStatus().
 */
public enum AccountStatus {
    /**
     * Each code equals its constant name, so name() and getStatus() agree.
     */
    WORK("WORK"),
    CLOSE("CLOSE");

    private final String status;

    AccountStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
