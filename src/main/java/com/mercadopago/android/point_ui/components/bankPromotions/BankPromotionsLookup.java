/*
 * Function0 that looks up one child of a BankPromotionsOptionView on each call, choosing by kind:
 * 0 name, 1 title, 2 subtitle, and any other value the image.
 */
package com.mercadopago.android.point_ui.components.bankPromotions;

import android.widget.ImageView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class BankPromotionsLookup implements Function0 {
    public final int kind;
    public final BankPromotionsOptionView optionView;

    /**
     * The constructor takes the view first and the kind second; kind stays fixed, so one instance
     * always resolves the same child.
     */
    public BankPromotionsLookup(BankPromotionsOptionView view, int i) {
        this.kind = i;
        this.optionView = view;
    }

    public final Object invoke() {
        // Kinds 0 to 2 are cast to AndesTextView; the default branch, reached by 3 or any
        // out-of-range value such as 9, is cast to ImageView, so a view of another type under that
        // id throws ClassCastException.
        switch (this.kind) {
            case 0:
                BankPromotionsOptionView view = this.optionView;
                int i2 = BankPromotionsOptionView.DEFAULT_VALUE;
                return (AndesTextView) view.findViewById(PointUiResourceIds.bankPromotionsName);
            case 1:
                BankPromotionsOptionView view2 = this.optionView;
                int i3 = BankPromotionsOptionView.DEFAULT_VALUE;
                return (AndesTextView) view2.findViewById(PointUiResourceIds.bankPromotionsTitle);
            case 2:
                BankPromotionsOptionView view3 = this.optionView;
                int i4 = BankPromotionsOptionView.DEFAULT_VALUE;
                return (AndesTextView) view3.findViewById(PointUiResourceIds.bankPromotionsSubtitle);
            default:
                BankPromotionsOptionView view4 = this.optionView;
                int i5 = BankPromotionsOptionView.DEFAULT_VALUE;
                return (ImageView) view4.findViewById(PointUiResourceIds.bankPromotionsImage);
        }
    }
}
