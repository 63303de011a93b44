/*
 * Finds the child views of a RowChooserOptionView on demand, with the integer type chosen at
 * construction selecting the title, subtext or image. The lookup runs findViewById on the option
 * view itself on every call, with no caching.
 */
package com.mercadopago.android.point_ui.components.rowchooser;

import android.widget.ImageView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class RowChooserViewFinder implements Function0 {
    public final int type;
    public final RowChooserOptionView view;

    public RowChooserViewFinder(RowChooserOptionView rowChooserOptionView, int i) {
        this.type = i;
        this.view = rowChooserOptionView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 is the title and 1 the subtext; every other value, negative included, returns the
        // image view.
        switch (this.type) {
            case 0:
                int i = RowChooserOptionView.INITIAL_VALUE;
                return (AndesTextView) this.view.findViewById(PointUiResourceIds.rowChooserViewItemTitle);
            case 1:
                int i2 = RowChooserOptionView.INITIAL_VALUE;
                return (AndesTextView) this.view.findViewById(PointUiResourceIds.rowChooserViewItemSubtext);
            default:
                int i3 = RowChooserOptionView.INITIAL_VALUE;
                return (ImageView) this.view.findViewById(PointUiResourceIds.rowChooserViewItemImage);
        }
    }
}
