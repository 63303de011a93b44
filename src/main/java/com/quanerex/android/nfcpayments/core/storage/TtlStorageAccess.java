/*
 * Exposes the CardPreferencesFactory instance to implementers as the constant ttlStore.
 */
package com.quanerex.android.nfcpayments.core.storage;

public interface TtlStorageAccess {
    public static final CardPreferencesFactory ttlStore = CardPreferencesFactory.INSTANCE;
}
