/*
 * Click listener that passes its stored ButtonAttrs to an optional callback when the view is
 * clicked.
 */
package com.quanerex.android.cash_rails.business_component.bottom_sheet.adapter;

import android.view.View;

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;
import com.quanerex.android.cash_rails.ui_component.genericitem.GenericItemView;

import kotlin.jvm.functions.Function1;

public final class BottomSheetItemClickListener implements View.OnClickListener {

    // Selects which of the two click behaviours this listener serves.
    public final int variant;
    /**
     * May be null; onClick then returns without doing anything.
     */
    public final Function1 callback;
    public final ButtonAttrs buttonAttrs;

    /**
     * The int argument is last here but becomes the variant field; the parameter order differs
     * from the field order.
     */
    public BottomSheetItemClickListener(Function1 function1, ButtonAttrs buttonAttrs, int i) {
        this.variant = i;
        this.callback = function1;
        this.buttonAttrs = buttonAttrs;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        ButtonAttrs buttonAttrs = this.buttonAttrs;
        Function1 function1 = this.callback;
        // Both branches invoke the callback with buttonAttrs in the same way; they differ only in
        // which static field they read first.
        switch (i) {
            case 0:
                int i2 = ItemCrossSellViewHolder.ITEM_VIEW_TYPE;
                // A null callback makes the click a no-op instead of throwing.
                if (function1 == null) {
                    return;
                }
                function1.invoke(buttonAttrs);
                return;
            // Any variant other than 0, for example 1 or -1, takes this branch.
            default:
                int i3 = GenericItemView.DEFAULT_VALUE;
                if (function1 == null) {
                    return;
                }
                function1.invoke(buttonAttrs);
                return;
        }
    }
}
