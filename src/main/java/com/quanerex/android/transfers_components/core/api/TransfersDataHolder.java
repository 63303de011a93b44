/*
 * Exposes a single eagerly built instance via INSTANCE, with nothing else.
 */
package com.quanerex.android.transfers_components.core.api;

public final class TransfersDataHolder {
    public static final TransfersDataHolder INSTANCE = new TransfersDataHolder();

    private TransfersDataHolder() {
    }
}
