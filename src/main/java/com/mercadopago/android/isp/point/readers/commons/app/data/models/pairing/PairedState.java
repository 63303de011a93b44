/*
 * Singleton PairingState for the paired case; the private constructor leaves INSTANCE as the only
 * object, so identity checks suffice.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing;

/**
 * Represent a paired pairState.
 */
public final class PairedState implements PairingState {

    public static final PairedState INSTANCE = new PairedState();

    private PairedState() {}
}
