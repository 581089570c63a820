/*
 * Pairs an account string with a currency string, and one card can list several of these.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

public class CardClientDTO {

    private String acc;
    private String cur;

    public CardClientDTO() {
    }

    public CardClientDTO(String acc, String cur) {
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
