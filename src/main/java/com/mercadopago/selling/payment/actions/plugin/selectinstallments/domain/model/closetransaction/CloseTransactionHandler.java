/*
 * Declares a callback for a closed transaction in the Kotlin suspend-function form. handle
 * receives the TransactionClosed event plus a Continuation, and returns either Unit or the
 * coroutine suspension marker.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction;

import com.mercadopago.selling.data.domain.model.closetransaction.TransactionClosed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CloseTransactionHandler {
    @Nullable
    Object handle(@NotNull TransactionClosed transactionClosed, @NotNull Continuation<? super Unit> continuation);
}
