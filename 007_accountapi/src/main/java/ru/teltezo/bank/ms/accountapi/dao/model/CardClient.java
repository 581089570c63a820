/*
 * Plain mutable pair of an acc string and a cur string with getters and setters; nothing checks
 * the values.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

public class CardClient {

    private String acc;
    private String cur;

    /**
     * Leaves both fields null.
     */
    public CardClient() {
    }

    public CardClient(String acc, String cur) {
        this.acc = acc;
        this.cur = cur;
    }

    public String getAcc() {
        return acc;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }
}
