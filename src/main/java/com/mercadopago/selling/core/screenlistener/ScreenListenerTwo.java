/*
 * Keeps its single ScreenListener in instance; the private constructor stops any further copies.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerTwo implements ScreenListener {
    public static final ScreenListenerTwo instance = new ScreenListenerTwo();

    private ScreenListenerTwo() {
    }
}
