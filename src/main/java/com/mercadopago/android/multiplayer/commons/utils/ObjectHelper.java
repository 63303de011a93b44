/*
 * Final class with no members besides its one shared static instance.
 */
package com.mercadopago.android.multiplayer.commons.utils;

public final class ObjectHelper {

    public static final ObjectHelper instance =
            new ObjectHelper();

    private ObjectHelper() {
    }
}
