/*
 * Singleton PairingState for the unpaired case; the private constructor leaves INSTANCE as the
 * only object, so identity checks suffice.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing;

/**
 * Represent an unpaired pairState.
 */
public final class UnpairedState implements PairingState {

    public static final UnpairedState INSTANCE = new UnpairedState();

    private UnpairedState() {}
}
