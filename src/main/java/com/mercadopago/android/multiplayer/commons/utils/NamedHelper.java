/*
 * Final class with no members besides its one shared static instance.
 */
package com.mercadopago.android.multiplayer.commons.utils;

public final class NamedHelper {

    public static final NamedHelper instance =
            new NamedHelper();

    private NamedHelper() {}
}
