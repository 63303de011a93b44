/*
 * Kotlin no-argument function that looks up a text view inside a SummaryView2. The variant decides
 * which view id to search for.
 */
package com.quanerex.android.instore.framework.ui.view;

import android.view.View;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.R;

import kotlin.jvm.functions.Function0;

public final class TipDescriptionViewFinder implements Function0 {
    public final int variant;
    public final SummaryView2 owner;

    public TipDescriptionViewFinder(SummaryView2 summaryView2, int i) {
        this.variant = i;
        this.owner = summaryView2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Assigning owner to a View shows that SummaryView2 is a View. Each invoke does a new
        // findViewById and returns null if the id is not in its hierarchy.
        View view = this.owner;
        switch (this.variant) {
            case 0:
                int i = SummaryView2.VERSION;
                return (AndesTextView) view.findViewById(R.id.tip_title_andes_text_view);
            // Variant 0 returns the tip title view. Every other value, for example 1 or 7, returns
            // the tip description view.
            default:
                int i2 = SummaryView2.VERSION;
                return (AndesTextView) view.findViewById(R.id.tip_description_andes_text_view);
        }
    }
}
