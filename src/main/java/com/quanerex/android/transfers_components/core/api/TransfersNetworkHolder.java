/*
 * Holds one eagerly created shared instance in INSTANCE and declares no other members.
 */
package com.quanerex.android.transfers_components.core.api;

public final class TransfersNetworkHolder {
    public static final TransfersNetworkHolder INSTANCE = new TransfersNetworkHolder();

    private TransfersNetworkHolder() {
    }
}
