/*
 * A lazily invoked function that finds one of two text views inside its owning TipDetailsItemView,
 * with kind choosing which one.
 */
package com.quanerex.android.instore.tipselection.ui.view;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;

import kotlin.jvm.functions.Function0;

public final class TipDetailTextProvider implements Function0 {
    // 0 looks up the key view, any other value the value view
    public final int kind;
    public final TipDetailsItemView owner;

    public TipDetailTextProvider(TipDetailsItemView tipDetailsItemView, int i) {
        this.kind = i;
        this.owner = tipDetailsItemView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs findViewById again instead of caching. Android's findViewById returns
        // null when no view has the id, so the result may be null.
        switch (this.kind) {
            case 0:
                TipDetailsItemView tipDetailsItemView = this.owner;
                int i = TipDetailsItemView.DEFAULT_FLAGS;
                return (AndesTextView) tipDetailsItemView.findViewById(ResourceIds.ins_tips_detail_key);
            default:
                TipDetailsItemView tipDetailsItemView2 = this.owner;
                int i2 = TipDetailsItemView.DEFAULT_FLAGS;
                return (AndesTextView) tipDetailsItemView2.findViewById(ResourceIds.ins_tips_detail_value);
        }
    }
}
