/*
 * Wraps the carousel layout, whose single required child is an AndesCarousel under a
 * ConstraintLayout root. inflate creates the tree without a parent and bind resolves the carousel,
 * throwing with its resource name if it is missing.
 */
package com.quanerex.android.liveness_detection.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts;
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds;

public final class LdCarouselViewBinding implements ViewBinding {

    public final AndesCarousel ldCarousel;

    public final ConstraintLayout rootView;

    private LdCarouselViewBinding(ConstraintLayout rootView, AndesCarousel ldCarousel) {
        this.rootView = rootView;
        this.ldCarousel = ldCarousel;
    }

    /**
     * Either returns a binding or throws, never null. The carousel must be a descendant of
     * rootView, because the lookup does not match rootView itself.
     */
    public static LdCarouselViewBinding bind(View rootView) {
        int id;

        id = LivenessResourceIds.ld_carousel;
        AndesCarousel ldCarousel = (AndesCarousel) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ldCarousel != null) {

            return new LdCarouselViewBinding((ConstraintLayout) rootView, ldCarousel);
        }

        // With only one lookup, id here is always ld_carousel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates ld_carousel_view detached, with no parent and attachToRoot false.
     */
    public static LdCarouselViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LivenessLayouts.ld_carousel_view, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
