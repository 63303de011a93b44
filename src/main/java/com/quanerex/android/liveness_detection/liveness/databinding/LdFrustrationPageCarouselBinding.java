/*
 * Binds the frustration-page carousel layout, which holds one custom LdFrustrationPageCarouselView
 * under a ConstraintLayout root. inflate creates the layout without a parent and hands it to bind.
 * bind returns a binding only when that view is found, and otherwise throws an error naming the
 * missing ID.
 */
package com.quanerex.android.liveness_detection.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.liveness_detection.liveness.LivenessLayouts;
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds;
import com.quanerex.android.liveness_detection.liveness.ui.LdFrustrationPageCarouselView;

public final class LdFrustrationPageCarouselBinding implements ViewBinding {

    public final LdFrustrationPageCarouselView frustrationPageCarousel;

    public final ConstraintLayout rootView;

    private LdFrustrationPageCarouselBinding(
        ConstraintLayout rootView,
        LdFrustrationPageCarouselView frustrationPageCarousel) {
        this.rootView = rootView;
        this.frustrationPageCarousel = frustrationPageCarousel;
    }

    public static LdFrustrationPageCarouselBinding bind(View rootView) {
        int id;

        // The view behind this ID must be an LdFrustrationPageCarouselView or a subclass of it.
        // Another class makes the cast throw ClassCastException rather than the missing-view
        // error.
        id = LivenessResourceIds.frustration_page_carousel;
        LdFrustrationPageCarouselView frustrationPageCarousel =
            (LdFrustrationPageCarouselView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (frustrationPageCarousel != null) {

            // The root is cast only after the child was found, so a wrong root class is reported
            // after a successful lookup.
            return new LdFrustrationPageCarouselBinding((ConstraintLayout) rootView, frustrationPageCarousel);
        }

        // The only ID that can reach here is frustration_page_carousel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LdFrustrationPageCarouselBinding inflate(LayoutInflater inflater) {
        // Returns a detached tree; the caller attaches getRoot() where the carousel should appear.
        return bind(inflater.inflate(LivenessLayouts.ld_frustration_page_carousel_view, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
