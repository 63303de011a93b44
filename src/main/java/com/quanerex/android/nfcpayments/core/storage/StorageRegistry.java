/*
 * Exposes the StorageDefaults singleton to implementers as the constant defaults.
 */
package com.quanerex.android.nfcpayments.core.storage;

public interface StorageRegistry {
    public static final StorageDefaults defaults = StorageDefaults.instance;
}
