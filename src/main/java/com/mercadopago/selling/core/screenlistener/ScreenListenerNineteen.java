/*
 * Keeps its only ScreenListener in instance; the private constructor stops callers building a
 * second.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerNineteen implements ScreenListener {
    public static final ScreenListenerNineteen instance = new ScreenListenerNineteen();

    private ScreenListenerNineteen() {
    }
}
