/*
 * Function0 that resolves one child of a ChooserOptionView2 by kind: 0 the title TextView, 1 the
 * content ConstraintLayout, 2 the item image, 3 the badge image, and any other value the
 * badgeNewPaymentCard AndesBadgePill.
 */
package com.mercadopago.android.point_ui.components.chooser;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class ChooserItemLookup implements Function0 {
    public final int kind;
    public final ChooserOptionView2 optionView;

    /**
     * kind is fixed at construction, so each instance always returns the same child, and invoke
     * searches for it anew on each call.
     */
    public ChooserItemLookup(ChooserOptionView2 chooserOptionView2, int i) {
        this.kind = i;
        this.optionView = chooserOptionView2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChooserOptionView2 chooserOptionView2 = this.optionView;
                return (TextView) chooserOptionView2.findViewById(PointUiResourceIds.chooserViewItemTitle);
            case 1:
                ChooserOptionView2 chooserOptionView22 = this.optionView;
                return (ConstraintLayout) chooserOptionView22.findViewById(PointUiResourceIds.contentLayout);
            case 2:
                ChooserOptionView2 chooserOptionView23 = this.optionView;
                return (ImageView) chooserOptionView23.findViewById(PointUiResourceIds.chooserViewItemImage);
            case 3:
                ChooserOptionView2 chooserOptionView24 = this.optionView;
                return (ImageView) chooserOptionView24.findViewById(PointUiResourceIds.chooserViewItemBadge);
            // The default branch catches 4 and any other unlisted kind, such as -1 or 10, and all
            // of them return the badgeNewPaymentCard view.
            default:
                ChooserOptionView2 chooserOptionView25 = this.optionView;
                return (AndesBadgePill) chooserOptionView25.findViewById(PointUiResourceIds.badgeNewPaymentCard);
        }
    }
}
