package com.mercadopago.android.point_ui.components.keyboard.factory;

/**
 * Only INSTANCE exists, because the private constructor blocks other instances.
 */
public final class KeyboardFactory {
    public static final KeyboardFactory INSTANCE = new KeyboardFactory();

    private KeyboardFactory() {
    }
}
