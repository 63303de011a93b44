/*
 * Data-free close-transaction event; the private constructor leaves INSTANCE as the only instance.
 */
package com.mercadopago.selling.data.domain.model.closetransaction;

import org.jetbrains.annotations.NotNull;

public final class TransactionClosed implements CloseTransactionEvent {
    @NotNull
    public static final TransactionClosed INSTANCE = new TransactionClosed();

    private TransactionClosed() {
    }
}
