/*
 * Exposes the StorageKeys singleton to implementers as the constant keys.
 */
package com.quanerex.android.nfcpayments.core.storage;

public interface StorageAccess {
    public static final StorageKeys keys = StorageKeys.instance;
}
