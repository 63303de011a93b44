/*
 * Holds a single shared instance; no other members are declared.
 */
package com.mercadopago.android.point_ui.components.chooser.factory;

public final class ChooserFactory {

    public static final ChooserFactory INSTANCE = new ChooserFactory();

    private ChooserFactory() {}
}
