/*
 * One shared ScreenListener lives in instance; the private constructor blocks creating others.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerEight implements ScreenListener {
    public static final ScreenListenerEight instance = new ScreenListenerEight();

    private ScreenListenerEight() {
    }
}
