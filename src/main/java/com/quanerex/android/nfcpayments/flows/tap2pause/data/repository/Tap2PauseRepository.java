/*
 * Exposes one Tap2PauseRepository, created at class load, through INSTANCE; the constructor is
 * private.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.repository;

public final class Tap2PauseRepository {
    public static final Tap2PauseRepository INSTANCE = new Tap2PauseRepository();

    private Tap2PauseRepository() {
    }
}
