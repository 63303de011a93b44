package com.mercadopago.android.point_ui.components.rowinstallments.factory;

/**
 * Stateless singleton; the private constructor keeps INSTANCE the only object.
 */
public final class RowInstallmentsFactory {
    public static final RowInstallmentsFactory INSTANCE = new RowInstallmentsFactory();

    private RowInstallmentsFactory() {
    }
}
