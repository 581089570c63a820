/*
 * Names four request kinds: deposit, bonus and account information, and bank statement.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords;

public enum TypeRequest {
    DEPOSIT_INFO,
    BONUS_INFO,
    ACCOUNT_INFO,
    BANK_STATEMENT,
}
