/*
 * Looks up one child of a TipsSectionView on demand, with the integer type fixed at construction
 * choosing which child. Type 0 gives the title text view, 1 the recycler, and any other value the
 * card container.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;

import kotlin.jvm.functions.Function0;

public final class TipsViewFinder implements Function0 {
    // Selects which child view is looked up
    public final int type;
    public final TipsSectionView sectionView;

    public TipsViewFinder(TipsSectionView tipsSectionView, int n) {
        this.type = n;
        this.sectionView = tipsSectionView;
    }

    @Override
    public final Object invoke() {
        // Each call repeats the findViewById lookup, which returns null if the id is not in the
        // section's hierarchy.
        switch (type) {
            case 0:
                return (AndesTextView) this.sectionView.findViewById(FcuViewIds.tipsTitle);
            case 1:
                return (RecyclerView) this.sectionView.findViewById(FcuViewIds.tipsRecycler);
            default:
                return (CardView) this.sectionView.findViewById(FcuViewIds.tipsRecyclerContainer);
        }
    }
}
