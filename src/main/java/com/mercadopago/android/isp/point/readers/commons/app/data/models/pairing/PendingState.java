/*
 * Singleton PairingState for the pending case; the private constructor leaves INSTANCE as the only
 * object, so identity checks suffice.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing;

/**
 * Represent a pending pairState.
 */
public final class PendingState implements PairingState {

    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {}
}
