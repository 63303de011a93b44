package com.mercadopago.android.moneyout.features.accountSelector.domain;

/**
 * Declares no members, so any class can implement it without adding methods.
 */
public interface AccountSelectorRepository {
}
