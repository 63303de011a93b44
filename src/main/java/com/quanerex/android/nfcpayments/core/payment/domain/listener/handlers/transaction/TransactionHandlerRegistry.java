/*
 * Singleton with a process-wide mutable lastResult flag that stays null until assigned.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction;

public final class TransactionHandlerRegistry {
    public static Boolean lastResult;
    public static final TransactionHandlerRegistry instance = new TransactionHandlerRegistry();

    private TransactionHandlerRegistry() {
    }
}
