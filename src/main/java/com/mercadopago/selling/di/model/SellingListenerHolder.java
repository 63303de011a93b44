/*
 * Keeps one process-wide listener in a static field that starts as null. setListener overwrites
 * it, and getListener returns whatever was set last, or null if nothing was set. Assigning a
 * HomeNavigator to a SellingListener field compiles only because HomeNavigator is a subtype of it.
 */
package com.mercadopago.selling.di.model;

import com.quanerex.android.instore.selling.facade.domain.model.HomeNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SellingListenerHolder {
    @NotNull
    public static final SellingListenerHolder INSTANCE = new SellingListenerHolder();

    @Nullable
    private static SellingListener listener = null;

    private SellingListenerHolder() {
    }

    public static final SellingListener getListener() {
        return listener;
    }

    public static final void setListener(HomeNavigator listener) {
        SellingListenerHolder.listener = listener;
    }
}
