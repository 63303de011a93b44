package com.mercadopago.android.multiplayer.commons.validators;

/**
 * Holds only the shared INSTANCE; nothing outside this class can build another.
 */
public final class Validators {

    /**
     * Singleton instance.
     */
    public static final Validators INSTANCE = new Validators();

    private Validators() {
        // Nothing to do here
    }
}
