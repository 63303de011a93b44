/*
 * Binds the separator animation page. inflate creates the layout detached, and bind finds a texts
 * container, a canvas animation view, a subtitle and a title in that order, all beneath a
 * ConstraintLayout root. The binding stores the root twice, as root and as container, and gives
 * callers the animation view and the two texts. Any child that is not found stops bind with a
 * NullPointerException naming it.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

public final class SeparatorAnimationPageBinding implements ViewBinding {
    public final CanvasAnimationView animationView;
    public final ConstraintLayout container;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final ConstraintLayout root;

    private SeparatorAnimationPageBinding(ConstraintLayout rootView, ConstraintLayout textsContainer, ConstraintLayout container2, CanvasAnimationView animationView2, AndesTextView subtitle2, AndesTextView title2) {
        this.root = rootView;
        this.container = container2;
        this.animationView = animationView2;
        this.subtitle = subtitle2;
        this.title = title2;
    }

    public static SeparatorAnimationPageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_separator_animation_page, null, false));
    }

    public static SeparatorAnimationPageBinding bind(View rootView) {
        // Reassigned before each lookup so the error names the first missing view. For example, if
        // only the title is absent, three lookups pass and the fourth fails with
        // page_separator_animation_title.
        int animation_texts_container = ComponentIds.animation_texts_container;

            ConstraintLayout textsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, animation_texts_container);
        if (textsContainer != null) {
            // The root is cast once the texts container is found, and that one object is passed as
            // both the root argument and the container argument.
            ConstraintLayout container2 = (ConstraintLayout) rootView;
            animation_texts_container = ComponentIds.page_separator_animation_section;

            // The animation view's ID is page_separator_animation_section; the cast needs the view
            // under it to be a CanvasAnimationView.
            CanvasAnimationView animationView2 = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, animation_texts_container);
            if (animationView2 != null) {
                animation_texts_container = ComponentIds.page_separator_animation_subtitle;

                AndesTextView subtitle2 = (AndesTextView) ViewBindings.findChildViewById(rootView, animation_texts_container);
                if (subtitle2 != null) {
                    animation_texts_container = ComponentIds.page_separator_animation_title;

                    AndesTextView title2 = (AndesTextView) ViewBindings.findChildViewById(rootView, animation_texts_container);
                    if (title2 != null) {
                        return new SeparatorAnimationPageBinding(container2, textsContainer, container2, animationView2, subtitle2, title2);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(animation_texts_container);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
