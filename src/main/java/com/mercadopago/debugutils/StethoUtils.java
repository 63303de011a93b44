/*
 * Non-instantiable utility whose setup hook takes a context and does no work.
 */
package com.mercadopago.debugutils;

import android.content.Context;

public final class StethoUtils {

    private StethoUtils() {
        throw new AssertionError("Can't instantiate an utility class");
    }

    public static void setupStetho(Context context) {
    }
}
