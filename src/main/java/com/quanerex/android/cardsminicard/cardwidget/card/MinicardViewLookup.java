/*
 * One Function0 class serves six suppliers for a CardView, and the case id fixed at construction
 * picks what invoke yields. Case 0 builds a new CardPresenter bound to the card. Cases 1 to 4 and
 * the default each look up one child view by resource id and cast it to its type. invoke keeps no
 * result, so each call builds or looks up again.
 */
package com.quanerex.android.cardsminicard.cardwidget.card;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.cardsminicard.cardwidget.CardWidgetResourceIds;
import com.quanerex.android.wallet.home.api.view.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function0;

// Lazily creates the presenter or resolves one of the card's child views, selected by the case id.
public final class MinicardViewLookup implements Function0 {
    /**
     * Case id set once at construction; 0 to 4 select named cases, and any other value falls to
     * the default, which returns the underlapping container.
     */
    public final int switching_field;
    public final CardView holder;

    public MinicardViewLookup(CardView cardView, int i) {
        this.switching_field = i;
        this.holder = cardView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardView cardView = this.holder;
        switch (this.switching_field) {
            case 0:
                int i = CardView.CLASS_MARKER;
                return new CardPresenter(cardView);
            case 1:
                int i2 = CardView.CLASS_MARKER;
                // findViewById returns null when the id is not in the card's view tree, and the
                // cast lets that null through to the caller.
                return (LinearLayout) cardView.findViewById(CardWidgetResourceIds.minicardSectionsContainer);
            case 2:
                int i3 = CardView.CLASS_MARKER;
                return (ConstraintLayout) cardView.findViewById(CardWidgetResourceIds.underlappingRowSection);
            case 3:
                int i4 = CardView.CLASS_MARKER;
                return (RoundedImageView) cardView.findViewById(CardWidgetResourceIds.minicardBackgroundImage);
            case 4:
                int i5 = CardView.CLASS_MARKER;
                return (ConstraintLayout) cardView.findViewById(CardWidgetResourceIds.minicardContainer);
            default:
                int i6 = CardView.CLASS_MARKER;
                return (ConstraintLayout) cardView.findViewById(CardWidgetResourceIds.underlappingContainer);
        }
    }
}
