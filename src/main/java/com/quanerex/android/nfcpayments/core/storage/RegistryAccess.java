/*
 * Exposes the LukPreferencesFactory instance to implementers as the constant registry.
 */
package com.quanerex.android.nfcpayments.core.storage;

public interface RegistryAccess {
    public static final LukPreferencesFactory registry = LukPreferencesFactory.INSTANCE;
}
