/*
 * Holds a single shared instance; no other members are declared.
 */
package com.mercadopago.android.point_ui.components.chooser.factory;

public final class ChooserItemFactory {

    public static final ChooserItemFactory INSTANCE = new ChooserItemFactory();

    private ChooserItemFactory() {}
}
