/*
 * Empty marker interface that TransactionClosed implements, so close-transaction events share one
 * type.
 */
package com.mercadopago.selling.data.domain.model.closetransaction;

public interface CloseTransactionEvent {
}
