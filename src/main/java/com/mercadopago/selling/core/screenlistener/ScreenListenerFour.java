/*
 * Keeps one ScreenListener object in instance; the private constructor forbids creating more.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerFour implements ScreenListener {
    public static final ScreenListenerFour instance = new ScreenListenerFour();

    private ScreenListenerFour() {
    }
}
