/*
 * Table from ConfirmDialog.ButtonOrientation ordinals to case numbers, HORIZONTAL to 1 and
 * VERTICAL to 2, filled once when the class loads.
 */
package com.mercadopago.android.point_ui.components.custommodal;

public abstract class ConfirmDialogOrientationMap {
    public static final int[] $SwitchMap$com$mercadopago$android$point_ui$components$custommodal$ConfirmDialog$ButtonOrientation;

    static {
        int[] mapping = new int[ConfirmDialog.ButtonOrientation.values().length];
        // Each store sits in its own try, so a constant missing at runtime leaves its slot at 0
        // without stopping the other store.
        try {
            mapping[ConfirmDialog.ButtonOrientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConfirmDialog.ButtonOrientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$point_ui$components$custommodal$ConfirmDialog$ButtonOrientation = mapping;
    }
}
