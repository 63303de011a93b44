/*
 * Its only ScreenListener object sits in instance; the private constructor stops others being
 * built.
 */
package com.mercadopago.selling.core.screenlistener;

public final class ScreenListenerFifteen implements ScreenListener {
    public static final ScreenListenerFifteen instance = new ScreenListenerFifteen();

    private ScreenListenerFifteen() {
    }
}
