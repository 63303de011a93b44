/*
 * Exposes one shared instance, created eagerly at class load; the private constructor blocks any
 * other instance.
 */
package com.mercadopago.mpos.fcu.widget;

public final class WidgetSingleton {
    public static final WidgetSingleton INSTANCE = new WidgetSingleton();

    private WidgetSingleton() {
        // Nothing to do.
    }
}
