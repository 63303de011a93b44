/*
 * Final class with no members besides its one shared instance.
 */
package com.mercadopago.android.multiplayer.commons.modal;

public final class EmptyModalDefaults {

    public static final EmptyModalDefaults instance =
            new EmptyModalDefaults();

    private EmptyModalDefaults() {
    }
}
