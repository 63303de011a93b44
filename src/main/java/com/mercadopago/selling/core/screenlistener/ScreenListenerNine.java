/*
 * One shared ScreenListener lives in instance; a private constructor prevents making more.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerNine implements ScreenListener {
    public static final ScreenListenerNine instance = new ScreenListenerNine();

    private ScreenListenerNine() {
    }
}
