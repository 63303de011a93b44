/*
 * One shared ScreenListener lives in instance; a private constructor prevents making more.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerTwelve implements ScreenListener {
    public static final ScreenListenerTwelve instance = new ScreenListenerTwelve();

    private ScreenListenerTwelve() {
    }
}
