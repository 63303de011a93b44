/*
 * Packs fourteen suppliers for a HighlightedColumnSection into one Function0, and the case id
 * given at construction picks what invoke returns. Case 6 inflates the highlighted column layout
 * against the section's sectionsContainer without attaching it. Every other case looks up one
 * child under the section's root view and casts it to an ImageView, TextView, badge pill or
 * ActionableConstraintLayout. No result is stored, so each call repeats the inflate or the lookup.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedcolumn;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetLayouts;
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetResourceIds;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;

import kotlin.jvm.functions.Function0;

// Lazily inflates the highlighted column or resolves one of its child views, selected by the case id.
public final class HighlightedColumnViewLookup implements Function0 {
    /**
     * Case id: 0 to 12 select a named result, and any other value falls to the default, which
     * returns the amount TextView.
     */
    public final int switching_field;
    public final HighlightedColumnSection viewHolder;

    public HighlightedColumnViewLookup(HighlightedColumnSection highlightedColumnSection, int i) {
        this.switching_field = i;
        this.viewHolder = highlightedColumnSection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HighlightedColumnSection highlightedColumnSection = this.viewHolder;
        switch (this.switching_field) {
            case 0:
                int i = HighlightedColumnSection.ZERO;
                // Lookups search the view returned by getRootView(); findViewById gives null when
                // the id is not in that tree, and the cast lets the null through.
                return (ImageView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightColumnPaymentMethodImage);
            case 1:
                int i2 = HighlightedColumnSection.ZERO;
                return (ImageView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.dateIcon);
            case 2:
                int i3 = HighlightedColumnSection.ZERO;
                // Returns an ActionableConstraintLayout, the same type that
                // MinicardActionable.setActionableData accepts.
                return (ActionableConstraintLayout) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.minicardHighlightedColumnContainer);
            case 3:
                int i4 = HighlightedColumnSection.ZERO;
                return (ImageView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightColumnbackgroundImage);
            case 4:
                int i5 = HighlightedColumnSection.ZERO;
                // Chevrons for the top, middle and bottom positions are three separate views,
                // reached through cases 4, 7 and 5.
                return (ImageView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightTopColumnChevron);
            case 5:
                int i6 = HighlightedColumnSection.ZERO;
                return (ImageView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightBottomColumnChevron);
            case 6:
                // With attachToRoot false, the container supplies layout params for the new view
                // but does not receive it, so the caller must add the view to a parent itself.
                return LayoutInflater.from(highlightedColumnSection.sectionsContainer.getContext()).inflate(CardWidgetLayouts.cardwidget_minicard_column_highlighted, highlightedColumnSection.sectionsContainer, false);
            case 7:
                int i7 = HighlightedColumnSection.ZERO;
                return (ImageView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightMiddleColumnChevron);
            case 8:
                int i8 = HighlightedColumnSection.ZERO;
                // Cases 8, 9 and 10 give the top, middle and bottom badge pills, in the same
                // positional trio as the chevrons.
                return (AndesBadgeIconPill) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightTopColumnBadgeIcon);
            case 9:
                int i9 = HighlightedColumnSection.ZERO;
                return (AndesBadgeIconPill) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightMiddleColumnBadgeIcon);
            case 10:
                int i10 = HighlightedColumnSection.ZERO;
                return (AndesBadgeIconPill) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightBottomColumnBadgeIcon);
            case 11:
                int i11 = HighlightedColumnSection.ZERO;
                // Cases 11 and 12 and the default give the title, date and amount text views.
                return (TextView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightColumnTitle);
            case 12:
                int i12 = HighlightedColumnSection.ZERO;
                return (TextView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightColumnDate);
            default:
                int i13 = HighlightedColumnSection.ZERO;
                return (TextView) highlightedColumnSection.getRootView().findViewById(CardWidgetResourceIds.highlightColumnAmount);
        }
    }
}
