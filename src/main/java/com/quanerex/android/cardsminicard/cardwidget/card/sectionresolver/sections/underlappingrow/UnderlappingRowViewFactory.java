/*
 * Each call to invoke yields one view of the underlapping row section. Index 0 inflates a new row
 * layout, using the owner's section container for both the context and the parent. Every other
 * index instead finds a child by resource id under the owner's root view. Inflation passes
 * attachToRoot false, so the caller must add the returned root itself. Lookups need the owner's
 * root view to already contain the inflated row; otherwise findViewById returns null and the cast
 * passes that null on.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.underlappingrow;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.cardsminicard.cardwidget.CardWidgetLayouts;
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetResourceIds;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;

import kotlin.jvm.functions.Function0;

/**
 * Provides the root view or one of the child views of the underlapping row, selected by index.
 */
public final class UnderlappingRowViewFactory implements Function0<Object>{

    /**
     * Selects what invoke returns: 0 the row root, 1 the row container, 2 the actionable area, 3
     * the title, 4 the chevron, and any other value the icon.
     */
    public final int index;
    /**
     * Section whose container supplies the inflation context and parent, and whose root view is
     * searched for the child views.
     */
    public final UnderlappingRowSection owner;

    public UnderlappingRowViewFactory(UnderlappingRowSection owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        UnderlappingRowSection owner = this.owner;
        Object view = null;
        switch (index) {
            case 0:
                // With the container as parent but attachToRoot false, the inflater builds layout
                // params suited to the container for the new root without adding it to the
                // hierarchy.
                return LayoutInflater.from(
                        owner.sectionsViewContainer.getContext()).inflate(
                        CardWidgetLayouts.cardwidget_minicard_underlapping_row, owner.sectionsViewContainer, false);
            case 1: {
                int defaultZero = UnderlappingRowSection.defaultZero;
                view = owner.getRootView().findViewById(CardWidgetResourceIds.underlappingRowView);
                return (ConstraintLayout)view;
            }
            case 2: {
                int defaultZero = UnderlappingRowSection.defaultZero;
                view = owner.getRootView().findViewById(CardWidgetResourceIds.underlappingActionable);
                return (ActionableConstraintLayout)view;
            }
            case 3: {
                int defaultZero = UnderlappingRowSection.defaultZero;
                view = owner.getRootView().findViewById(CardWidgetResourceIds.underlappingRowTitle);
                return (TextView)view;
            }
            case 4: {
                int defaultZero = UnderlappingRowSection.defaultZero;
                view = owner.getRootView().findViewById(CardWidgetResourceIds.underlappingRowChevron);
                return (ImageView)view;
            }
            // Catches every index not matched above, negatives included, so an unexpected index
            // returns the icon view rather than failing.
            default: {
                int defaultZero = UnderlappingRowSection.defaultZero;
                view = owner.getRootView().findViewById(CardWidgetResourceIds.underlappingRowIcon);
                return (ImageView)view;
            }

        }
    }

}
