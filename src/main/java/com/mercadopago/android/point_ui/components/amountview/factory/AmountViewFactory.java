/*
 * Holds a single shared instance; no other members are declared.
 */
package com.mercadopago.android.point_ui.components.amountview.factory;

public final class AmountViewFactory {

    public static final AmountViewFactory INSTANCE = new AmountViewFactory();

    private AmountViewFactory() {}
}
