/*
 * Its single ScreenListener is created once in instance; the private constructor blocks further
 * instances.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerSeventeen implements ScreenListener {
    public static final ScreenListenerSeventeen instance = new ScreenListenerSeventeen();

    private ScreenListenerSeventeen() {
    }
}
