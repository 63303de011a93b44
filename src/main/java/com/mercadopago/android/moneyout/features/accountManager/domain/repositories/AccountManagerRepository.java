package com.mercadopago.android.moneyout.features.accountManager.domain.repositories;

/**
 * Declares no members, so any class can implement it without adding methods.
 */
public interface AccountManagerRepository {
}
