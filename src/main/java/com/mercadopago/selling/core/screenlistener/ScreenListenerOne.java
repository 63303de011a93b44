/*
 * One shared ScreenListener lives in instance; the private constructor blocks creating others.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerOne implements ScreenListener {
    public static final ScreenListenerOne instance = new ScreenListenerOne();

    private ScreenListenerOne() {
    }
}
