/*
 * Keeps its single ScreenListener in instance; the private constructor stops any further copies.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerEighteen implements ScreenListener {
    public static final ScreenListenerEighteen instance = new ScreenListenerEighteen();

    private ScreenListenerEighteen() {
    }
}
