/*
 * Holds a single shared instance; no other members are declared.
 */
package com.mercadopago.android.point_ui.components.congratsview.factory;

public final class CongratsViewFactory {

    public static final CongratsViewFactory INSTANCE = new CongratsViewFactory();

    private CongratsViewFactory() {}
}
