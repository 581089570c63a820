/*
 * Holds compile-time string constants naming input channels; every value is its constant's name,
 * lowercased, with the trailing INPUT replaced by the suffix "in".
 */
package ru.teltezo.bank.ms.accountapi.service;

public final class KafkaChannelConstant {

    /**
     * A private constructor on a final class leaves only static access, so no instances or
     * subclasses exist.
     */
    private KafkaChannelConstant() {
    }

    /**
     * Adding a channel keeps the pattern, e.g. FOO_BAR_INPUT maps to "foo_bar_in".
     */
    public static final String ACCOUNTS_INPUT = "accounts_in";
    public static final String ADDITIONAL_SERVICES_INPUT = "additional_services_in";
    public static final String CARD_ACCOUNTS_INPUT = "card_accounts_in";
    public static final String CARDS_INPUT = "cards_in";
    public static final String DKBO_INPUT = "dkbo_in";
    public static final String CREDITS_INPUT = "credits_in";
    public static final String CREDIT_DEBTS_INPUT = "credit_debts_in";
    public static final String TRANSACTIONS_INPUT = "transactions_in";
    public static final String CLIENT_OPERATIONS_INPUT = "client_operations_in";
    public static final String CREDIT_OPERATIONS_INPUT = "credit_operations_in";
    public static final String CARD_HOLDS_INPUT = "card_holds_in";
}
