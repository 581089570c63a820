/*
 * Base type that lets the per-client result holders be handled alike through getMsgId.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

public abstract class AllClientAbstract {
    public abstract String getMsgId();
}
