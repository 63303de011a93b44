package com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.transactions;

/**
 * Transactions repository.
 */
public final class TransactionRepository {
}
