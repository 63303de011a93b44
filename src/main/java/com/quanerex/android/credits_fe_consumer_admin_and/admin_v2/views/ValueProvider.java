/*
 * Wraps a PaymentSimpleView and a kind so that one of the view's static accessors can be called
 * later through the Function0 interface.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views;

import kotlin.jvm.functions.Function0;

// Supplies one of the view's values; kind selects which one.
public final class ValueProvider implements Function0 {
    public final PaymentSimpleView view;
    public final int kind;

    public ValueProvider(PaymentSimpleView paymentSimpleView, int kind) {
        this.kind = kind;
        this.view = paymentSimpleView;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 map to footerOf, titleOf, descriptionOf, amountOf and buttonPxOf; any other
        // value returns secondaryButtonOf, so an out-of-range kind does not fail in the switch.
        switch (this.kind) {
            case 0:
                return PaymentSimpleView.footerOf(this.view);
            case 1:
                return PaymentSimpleView.titleOf(this.view);
            case 2:
                return PaymentSimpleView.descriptionOf(this.view);
            case 3:
                return PaymentSimpleView.amountOf(this.view);
            case 4:
                return PaymentSimpleView.buttonPxOf(this.view);
            default:
                return PaymentSimpleView.secondaryButtonOf(this.view);
        }
    }
}
