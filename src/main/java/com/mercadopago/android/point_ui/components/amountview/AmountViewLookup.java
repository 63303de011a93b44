/*
 * Function0 returning an AndesTextView from an AmountView: kind 0 gives the amount text, and every
 * other kind gives the prefix text.
 */
package com.mercadopago.android.point_ui.components.amountview;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class AmountViewLookup implements Function0 {
    public final int kind;
    public final AmountView amountView;

    public AmountViewLookup(AmountView amountView, int i) {
        this.kind = i;
        this.amountView = amountView;
    }

    @Override
    public final Object invoke() {
        // A view found under the id but of another type makes the cast throw ClassCastException;
        // kind 5 or -1 both reach the prefix branch.
        switch (this.kind) {
            case 0:
                AmountView amountView = this.amountView;
                int i2 = AmountView.ZERO_VALUE;
                return (AndesTextView) amountView.findViewById(PointUiResourceIds.amountText);
            default:
                AmountView amountView2 = this.amountView;
                int i3 = AmountView.ZERO_VALUE;
                return (AndesTextView) amountView2.findViewById(PointUiResourceIds.prefixText);
        }
    }
}
