/*
 * Plain mutable holder for three account strings, accrub, accusd and acceur, with no checks on
 * their values.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

public class CardAccount {

    private String accrub;
    private String accusd;
    private String acceur;

    /**
     * Leaves all three fields null.
     */
    public CardAccount() {
    }

    /**
     * Arguments go in the order accrub, accusd, acceur; because all three are String, a swapped
     * order compiles unnoticed.
     */
    public CardAccount(String accrub, String accusd, String acceur) {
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
