/*
 * Singleton with no state; INSTANCE is the only instance that can exist.
 */
package com.mercadopago.android.point_ui.components.numericinput.factory;

public final class NumericInputFactory {
    public static final NumericInputFactory INSTANCE = new NumericInputFactory();

    private NumericInputFactory() {
    }
}
