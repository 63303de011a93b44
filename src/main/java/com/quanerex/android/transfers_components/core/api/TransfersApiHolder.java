/*
 * Provides one shared, eagerly created instance through INSTANCE and has no other members.
 */
package com.quanerex.android.transfers_components.core.api;

public final class TransfersApiHolder {
    public static final TransfersApiHolder INSTANCE = new TransfersApiHolder();

    private TransfersApiHolder() {
    }
}
