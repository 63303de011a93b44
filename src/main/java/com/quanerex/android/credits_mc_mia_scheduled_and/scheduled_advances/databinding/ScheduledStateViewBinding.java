/*
 * Binds the scheduled-advances state view, a ConstraintLayout with a badge pill icon and a text
 * view, into typed fields. bind needs both children and throws a NullPointerException naming the
 * first missing one. ScheduledCardOfferBinding uses it for its nested state child, and inflate
 * produces a standalone detached copy.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class ScheduledStateViewBinding implements ViewBinding {
    public final AndesBadgeIconPill stateIcon;

    public final TextView stateText;

    public final ConstraintLayout root;

    private ScheduledStateViewBinding(ConstraintLayout root,
                                      final AndesBadgeIconPill stateIcon,
                                      final TextView stateText) {
        this.root = root;
        this.stateIcon = stateIcon;
        this.stateText = stateText;
    }

    public static ScheduledStateViewBinding bind(View rootView) {
        int id;
        id = com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledViewIds.state_icon;
        final AndesBadgeIconPill stateIcon = (AndesBadgeIconPill) ViewBindings.findChildViewById(rootView, id);
        // When the icon is absent the text lookup is skipped, and id keeps the state_icon id for
        // the error message.
        if (stateIcon != null) {
            id = com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledViewIds.state_text;
            final TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateText != null) {
                // The root is cast only once both children are found, so a root of the wrong type
                // surfaces as a ClassCastException only when both exist.
                return new ScheduledStateViewBinding((ConstraintLayout) rootView, stateIcon, stateText);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScheduledStateViewBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent, so the caller must add the returned root to a
        // container.
        return bind(inflater.inflate(com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledLayoutIds.credits_mc_mia_scheduled_and_schedule_advances_expense_control_state_view,
                null,
                false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
