/*
 * Non-instantiable utility whose init hook takes an application and does no work.
 */
package com.mercadopago.debugutils;

import android.app.Application;

import javax.annotation.Nonnull;

public final class StrictModeUtils {
    private StrictModeUtils() {
    }

    public static void init(@Nonnull Application application) {
    }

}
