/*
 * Table from each PaymentSummaryItem.Emphasis ordinal to a small case number, HIGH to 1 and
 * REGULAR to 2, built once when the class loads.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards.payment;

public abstract class PaymentSummaryItemEmphasisMap {
    public static final int[] $SwitchMap$com$mercadopago$android$point_ui$components$congratsview$cards$payment$PaymentSummaryItem$Emphasis;

    static {
        int[] mapping = new int[PaymentSummaryItem.Emphasis.values().length];
        // Catching NoSuchFieldError lets loading finish if a constant is absent at runtime; that
        // entry, like any unlisted constant, stays 0.
        try {
            mapping[PaymentSummaryItem.Emphasis.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentSummaryItem.Emphasis.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$point_ui$components$congratsview$cards$payment$PaymentSummaryItem$Emphasis = mapping;
    }
}
