package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

/**
 * Перечисление кодов ответов ОРДС на сообщения УЧЕТ ПЕРЕВОДА и ОТМЕНА УЧЕТА ПЕРЕВОДА
 */
public enum AnswerAccountingTransferStatus {
    /**
     * Wire value is the lowercase string from getStatus(), not the constant name.
     */
    ACCEPTED("accepted"),

    REJECTED("rejected")
    ;

    private final String status;

    AnswerAccountingTransferStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the lowercase wire code, e.g. "accepted" for ACCEPTED; name() would give "ACCEPTED".
     */
    public String getStatus() {
        return status;
    }
}
