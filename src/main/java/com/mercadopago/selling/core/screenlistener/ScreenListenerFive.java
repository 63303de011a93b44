/*
 * One shared ScreenListener lives in instance; the private constructor blocks creating others.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerFive implements ScreenListener {
    public static final ScreenListenerFive instance = new ScreenListenerFive();

    private ScreenListenerFive() {
    }
}
