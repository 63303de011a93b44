/*
 * A no-op CloseTransactionHandler. handle ignores both the closed transaction and the continuation
 * and returns Unit.INSTANCE at once, so the caller resumes without ever suspending.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction;

import com.mercadopago.selling.data.domain.model.closetransaction.TransactionClosed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class EmptyCloseTransactionHandler implements CloseTransactionHandler {
    @Override
    public final Object handle(@NotNull TransactionClosed transactionClosed, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
