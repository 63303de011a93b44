/*
 * Keeps one ScreenListener object in instance; the private constructor forbids creating more.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerSeven implements ScreenListener {
    public static final ScreenListenerSeven instance = new ScreenListenerSeven();

    private ScreenListenerSeven() {
    }
}
