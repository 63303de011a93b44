/*
 * One shared ScreenListener lives in instance; the private constructor blocks creating others.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerTen implements ScreenListener {
    public static final ScreenListenerTen instance = new ScreenListenerTen();

    private ScreenListenerTen() {
    }
}
