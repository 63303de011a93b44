/*
 * Binds the activities skeleton layout, which inflate builds from its layout resource before
 * calling bind; bind requires a list container, a half guideline and a title view, and the root
 * must be a ConstraintLayout.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class ActivitiesSkeletonBinding implements ViewBinding {

    /**
     * Cast from the View given to bind only after all three lookups succeed, so a root of another
     * class fails with ClassCastException rather than a missing-ID message.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout activitiesContainer;

    public final View creditsTitle;

    // The guideline is required to be present but is not kept.
    private ActivitiesSkeletonBinding(
        ConstraintLayout rootView,
        LinearLayout activitiesContainer,
        Guideline creditsHalfGuide,
        View creditsTitle)
    {
        this.rootView = rootView;
        this.activitiesContainer = activitiesContainer;
        this.creditsTitle = creditsTitle;
    }

    public static ActivitiesSkeletonBinding bind(View rootView) {
        int i = ComponentIds.activities_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        Guideline guideline;
        View titleView;
        // The guideline lookup only proves the layout has it; i is updated before each lookup, so
        // the throw names the first ID that returned null.
        if (linearLayout == null || (guideline = (Guideline) ViewBindings.findChildViewById(rootView, i = ComponentIds.credits_half_guide)) == null || (titleView = ViewBindings.findChildViewById(rootView, i = ComponentIds.credits_title)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        return new ActivitiesSkeletonBinding((ConstraintLayout) rootView, linearLayout, guideline, titleView);
    }

    public static ActivitiesSkeletonBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned binding's root is
        // detached and the caller must add it to a view hierarchy itself.
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_activities_skeleton_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
