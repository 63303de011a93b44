/*
 * Final class with no members besides its one shared static instance.
 */
package com.mercadopago.android.multiplayer.commons.utils;

public final class SingletonHelper {

    public static final SingletonHelper instance =
            new SingletonHelper();

    private SingletonHelper() {
    }
}
