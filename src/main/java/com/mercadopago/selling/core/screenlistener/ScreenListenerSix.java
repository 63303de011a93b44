/*
 * One shared ScreenListener lives in instance; a private constructor prevents making more.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerSix implements ScreenListener {
    public static final ScreenListenerSix instance = new ScreenListenerSix();

    private ScreenListenerSix() {
    }
}
