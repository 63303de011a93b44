/*
 * Holds one shared instance in INSTANCE, and the private constructor prevents creating any other.
 */
package com.mercadopago.android.point_ui.components.rowchevron.factory;

public final class RowChevronFactory {
    public static final RowChevronFactory INSTANCE = new RowChevronFactory();

    private RowChevronFactory() {
    }
}
