/*
 * Binds a skeleton summary placeholder by finding three plain body views and a header
 * ConstraintLayout under a root that can be any View. bind returns a binding only when all four
 * are found; otherwise it throws a NullPointerException naming the first missing ID. The class
 * offers no inflate, so callers pass in a view they already have.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SkeletonSummaryBinding implements ViewBinding {
    public final ConstraintLayout summarySkeletonHeader;

    public final View rootView;

    /**
     * Typed as a plain View, so bind needs no cast and any widget under skeletonBodyAmount
     * matches.
     */
    public final View skeletonBodyAmount;

    public final View skeletonBodyButton;

    public final View skeletonBodyTitle;

    private SkeletonSummaryBinding(View rootView0,
            View skeletonBodyAmount0,
            View skeletonBodyButton0, View skeletonBodyTitle0,
            ConstraintLayout summarySkeletonHeader0) {
        rootView = rootView0;
        skeletonBodyAmount = skeletonBodyAmount0;
        skeletonBodyButton = skeletonBodyButton0;
        skeletonBodyTitle = skeletonBodyTitle0;
        summarySkeletonHeader = summarySkeletonHeader0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order skeletonBodyAmount, skeletonBodyButton, skeletonBodyTitle,
     * summarySkeletonHeader, and only the header is cast.
     */
    public static SkeletonSummaryBinding bind(View rootView) {
        int id;
        id = com.quanerex.android.credits.ui_components.components.Ids.skeletonBodyAmount;
        View skeletonBodyAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (skeletonBodyAmount != null) {
            id = com.quanerex.android.credits.ui_components.components.Ids.skeletonBodyButton;
            View skeletonBodyButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (skeletonBodyButton != null) {
                id = com.quanerex.android.credits.ui_components.components.Ids.skeletonBodyTitle;
                View skeletonBodyTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (skeletonBodyTitle != null) {
                    id = com.quanerex.android.credits.ui_components.components.Ids.summarySkeletonHeader;
                    ConstraintLayout summarySkeletonHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (summarySkeletonHeader != null) {
                        return new SkeletonSummaryBinding(rootView, skeletonBodyAmount, skeletonBodyButton, skeletonBodyTitle, summarySkeletonHeader);
                    }
                }
            }
        }
        // For example, if the amount and button views exist but the title does not, id is
        // Ids.skeletonBodyTitle and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
