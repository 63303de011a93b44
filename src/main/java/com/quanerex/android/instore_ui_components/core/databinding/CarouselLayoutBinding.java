/*
 * Binds the carousel container layout and exposes the frame that holds the carousel content as
 * mainContainer. inflate creates the layout detached from any parent, and bind resolves the single
 * child by ID, throwing if it is absent.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.R;

public final class CarouselLayoutBinding implements ViewBinding {

    public final FrameLayout mainContainer;

    private final ConstraintLayout rootView;

    private CarouselLayoutBinding(ConstraintLayout constraintLayout2, FrameLayout frameLayout) {
        this.rootView = constraintLayout2;
        this.mainContainer = frameLayout;
    }

    public static CarouselLayoutBinding bind(View view) {
        // With only one child there is no running ID variable; the same constant is reused in the
        // exception message below.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.main_container);
        if (frameLayout != null) {
            // The root must be a ConstraintLayout; a root of another class fails this cast after
            // the frame has already been found.
            return new CarouselLayoutBinding((ConstraintLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.main_container)));
    }

    public static CarouselLayoutBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.instore_ui_components_core_carousel_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
