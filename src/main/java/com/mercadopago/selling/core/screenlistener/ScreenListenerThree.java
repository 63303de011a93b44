/*
 * Keeps one ScreenListener object in instance; the private constructor forbids creating more.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerThree implements ScreenListener {
    public static final ScreenListenerThree instance = new ScreenListenerThree();

    private ScreenListenerThree() {
    }
}
