/*
 * Gives typed access to the carousel layout: its root and the one carousel view. With only one
 * required child, bind needs no labeled block. It looks up the carousel, throws a
 * NullPointerException naming its id if it is absent, and otherwise casts the root to
 * ConstraintLayout.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class CarouselViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AndesCarousel carousel;

    private CarouselViewBinding(@NonNull ConstraintLayout rootView, @NonNull AndesCarousel carousel) {
        this.rootView = rootView;
        this.carousel = carousel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, so the caller attaches getRoot itself.
        return bind(inflater.inflate(LayoutIds.pv_carousel_view, null, false));
    }

    @NonNull
    public static CarouselViewBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.pv_carousel;
        AndesCarousel carousel = (AndesCarousel) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (carousel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs only after the carousel is found, so a missing carousel is reported before
        // a wrong root type.
        return new CarouselViewBinding((ConstraintLayout) rootView, carousel);
    }
}
