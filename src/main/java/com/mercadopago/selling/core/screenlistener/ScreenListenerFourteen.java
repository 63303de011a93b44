/*
 * Its single ScreenListener is created once in instance; the private constructor blocks further
 * instances.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerFourteen implements ScreenListener {
    public static final ScreenListenerFourteen instance = new ScreenListenerFourteen();

    private ScreenListenerFourteen() {
    }
}
