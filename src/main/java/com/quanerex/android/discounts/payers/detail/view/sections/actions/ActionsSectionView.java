/*
 * Renders a section of action views. The constructor inflates the action layout into this view,
 * and updateOverlay appends one ActionView3 per action of a valid ActionsSection, each bound with
 * the section-wide tracking. A null or invalid section instead yields a single ActionView3 bound
 * with a null action and null tracking. The superclass update runs last, after the children have
 * been added.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.ActionsSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.DetailAction;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2;

public class ActionsSectionView extends SectionView2 {

    public ActionsSectionView(final Context context) {
        this(context, null);
    }

    public ActionsSectionView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionsSectionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_action_view, this);
    }

    @Override
    public final void updateOverlay(final SectionContent item) {
        // The cast lets null through but throws ClassCastException for any other SectionContent
        // subtype.
        final ActionsSection actionsSection = (ActionsSection) item;
        if (actionsSection != null && actionsSection.isValid()) {
            for (final DetailAction action : actionsSection.getActions()) {
                final ActionView3 actionView = new ActionView3(getContext());
                actionView.bindAction(action, actionsSection.getTracking());
                addView(actionView);
            }
        } else {
            // Fallback so the section still gets one action child when there is nothing valid to
            // bind.
            final ActionView3 actionView = new ActionView3(getContext());
            actionView.bindAction(null, null);
            addView(actionView);
        }
        super.updateOverlay(actionsSection);
    }
}
