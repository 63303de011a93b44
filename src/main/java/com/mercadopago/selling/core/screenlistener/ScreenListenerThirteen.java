/*
 * Its single ScreenListener is created once in instance; the private constructor blocks further
 * instances.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerThirteen implements ScreenListener {
    public static final ScreenListenerThirteen instance = new ScreenListenerThirteen();

    private ScreenListenerThirteen() {
    }
}
