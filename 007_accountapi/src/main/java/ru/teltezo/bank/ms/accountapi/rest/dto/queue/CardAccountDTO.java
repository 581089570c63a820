/*
 * Holds three account strings, one per field named for a currency, as plain nullable values.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

public class CardAccountDTO {

    /**
     * Stored as free text, with no format or checksum validation.
     */
    private String accrub;
    private String accusd;
    private String acceur;

    public CardAccountDTO() {
    }

    public CardAccountDTO(String accrub, String accusd, String acceur) {
        this.accrub = accrub;
        this.accusd = accusd;
        this.acceur = acceur;
    }

    public String getAccrub() {
        return accrub;
    }

    public void setAccrub(String accrub) {
        this.accrub = accrub;
    }

    public String getAccusd() {
        return accusd;
    }

    public void setAccusd(String accusd) {
        this.accusd = accusd;
    }

    public String getAcceur() {
        return acceur;
    }

    public void setAcceur(String acceur) {
        this.acceur = acceur;
    }
}
