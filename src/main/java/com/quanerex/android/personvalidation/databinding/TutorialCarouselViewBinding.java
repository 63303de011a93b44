/*
 * Binds a layout made of a tutorial carousel and a button, held in a ConstraintLayout root. bind
 * finds both children by ID and then casts the root. inflate builds the layout from its resource
 * and delegates to bind, and getRoot returns the cast root for the caller to attach.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;
import com.quanerex.android.personvalidation.camera.presentation.PVTutorialsCarouselView;

public final class TutorialCarouselViewBinding implements ViewBinding {
    public final PVTutorialsCarouselView carousel;
    public final AndesButton carouselModalButton;
    public final ConstraintLayout root;

    private TutorialCarouselViewBinding(ConstraintLayout constraintLayout, PVTutorialsCarouselView carouselView, AndesButton andesButton) {
        this.root = constraintLayout;
        this.carousel = carouselView;
        this.carouselModalButton = andesButton;
    }

    /**
     * Returns a binding only when both children are found. Otherwise it throws a
     * NullPointerException whose message names the missing ID.
     */
    public static TutorialCarouselViewBinding bind(View view) {
        // id is reassigned before the second lookup. If the carousel is missing, the message names
        // pv_carousel; if only the button is missing, it names pv_carousel_modal_button.
        int id = ViewIds.pv_carousel;
        PVTutorialsCarouselView carouselView = (PVTutorialsCarouselView) ViewBindings.findChildViewById(view, id);
        if (carouselView != null) {
            id = ViewIds.pv_carousel_modal_button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton != null) {
                // The root is cast only after both lookups succeed. A root that is not a
                // ConstraintLayout throws a ClassCastException here.
                return new TutorialCarouselViewBinding((ConstraintLayout) view, carouselView, andesButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TutorialCarouselViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot set to false, so the caller must add getRoot()
        // to a hierarchy itself.
        return bind(layoutInflater.inflate(LayoutIds.pv_tutorial_carousel_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
