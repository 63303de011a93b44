/*
 * Exposes a single shared INSTANCE, and the private constructor prevents any other.
 */
package com.mercadopago.android.point_ui.components.percentview.factory;

public final class PercentViewFactory {
    public static final PercentViewFactory INSTANCE = new PercentViewFactory();

    private PercentViewFactory() {
    }
}
