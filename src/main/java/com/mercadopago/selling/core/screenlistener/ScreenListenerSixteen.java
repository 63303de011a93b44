/*
 * Keeps its only ScreenListener in instance; the private constructor stops callers building a
 * second.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerSixteen implements ScreenListener {
    public static final ScreenListenerSixteen instance = new ScreenListenerSixteen();

    private ScreenListenerSixteen() {
    }
}
