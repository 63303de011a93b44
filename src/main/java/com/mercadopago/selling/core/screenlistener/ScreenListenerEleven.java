/*
 * One shared ScreenListener lives in instance; a private constructor prevents making more.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerEleven implements ScreenListener {
    public static final ScreenListenerEleven instance = new ScreenListenerEleven();

    private ScreenListenerEleven() {
    }
}
