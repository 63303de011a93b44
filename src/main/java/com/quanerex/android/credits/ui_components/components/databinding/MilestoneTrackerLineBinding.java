/*
 * Binds a milestone tracker line layout: a ConstraintLayout root holding a line view and a
 * guideline. inflate creates the layout detached and passes it to bind, which needs both children
 * before building the holder.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.R;

public final class MilestoneTrackerLineBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View line;

    private MilestoneTrackerLineBinding(final ConstraintLayout rootView, final View line, final Guideline milestoneTrackerGuideline) {
        this.root = rootView;
        this.line = line;
    }

    public static MilestoneTrackerLineBinding bind(final View rootView) {
        int id = R.id.line;
        final View line = ViewBindings.findChildViewById(rootView, id);
        if (line != null) {
            id = R.id.milestone_tracker_guideline;
            final Guideline milestoneTrackerGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
            if (milestoneTrackerGuideline != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed, so a root
                // of another class passes the id checks and then throws ClassCastException here.
                return new MilestoneTrackerLineBinding((ConstraintLayout)rootView, line, milestoneTrackerGuideline);
            }
        }
        // id holds R.id.line if the line was missing, otherwise R.id.milestone_tracker_guideline,
        // since the guideline is searched only once the line was found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MilestoneTrackerLineBinding inflate(final LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.credits_ui_components_milestone_tracker_line, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
