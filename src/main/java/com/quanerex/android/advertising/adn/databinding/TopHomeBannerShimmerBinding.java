/*
 * Binds a shimmer placeholder layout whose only exposed view is the root. bind still requires
 * three Guidelines and a ConstraintLayout under their ids, and it throws a NullPointerException
 * naming the first one missing. The constructor stores none of those four views, so a successful
 * bind shows only that they exist. getRoot returns the view passed to bind.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quanerex.android.advertising.adn.ResourceIds;

public final class TopHomeBannerShimmerBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    /**
     * Takes the four views that bind found but keeps only rootView.
     */
    private TopHomeBannerShimmerBinding(
            View rootView,
            Guideline guideline1,
            Guideline guideline2,
            Guideline guideline3,
            ConstraintLayout layoutTophomebannerShimmer
    ) {
        this.rootView = rootView;
    }

    /**
     * The lookups act only as a presence check on the layout, because none of the found views is
     * stored.
     */
    public static TopHomeBannerShimmerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.guideline1;
            Guideline guideline1 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline1 != null) {
                id = ResourceIds.guideline2;
                Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (guideline2 != null) {
                    id = ResourceIds.guideline3;
                    Guideline guideline3 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (guideline3 != null) {
                        // The ConstraintLayout is searched for under rootView, so it has to be a
                        // descendant of rootView rather than the root itself.
                        id = ResourceIds.layout_tophomebanner_shimmer;
                        ConstraintLayout layoutTophomebannerShimmer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (layoutTophomebannerShimmer != null) {
                            return new TopHomeBannerShimmerBinding(rootView, guideline1, guideline2, guideline3,
                                    layoutTophomebannerShimmer);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if guideline2 is missing, id still equals ResourceIds.guideline2, and the
        // exception names that resource.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
