/*
 * Binds the onboarding custom page layout, rooted in a ScrollView, that holds an image container,
 * a page container, a title and a views container. bind requires five child ids in order,
 * including image_texts_container, which the constructor receives but does not store. inflate
 * builds the layout with no parent and routes it through bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView;

public final class OnboardingCustomPageBinding implements ViewBinding {

    /**
     * Typed as ScrollView because bind casts the root to that class after all five lookups
     * succeed.
     */
    public final ScrollView rootView;

    public final ImageContainerView imageContainer;

    /**
     * Found under page_container. It is a different ConstraintLayout from the one under
     * image_texts_container, which has no field.
     */
    public final ConstraintLayout pageContainer;

    public final AndesTextView pageTitle;

    /**
     * Found under views_container, the last lookup in bind.
     */
    public final LinearLayoutCompat viewsContainer;

    /**
     * The third and fourth parameters are both ConstraintLayout. The fourth becomes pageContainer
     * and the third is not assigned, so swapping them still compiles but stores the image texts
     * container as pageContainer.
     */
    private OnboardingCustomPageBinding(ScrollView scrollView, ImageContainerView imageContainerView, ConstraintLayout imageTextsContainer, ConstraintLayout pageContainerLayout, AndesTextView andesTextView, LinearLayoutCompat linearLayoutCompat) {
        this.rootView = scrollView;
        this.imageContainer = imageContainerView;
        this.pageContainer = pageContainerLayout;
        this.pageTitle = andesTextView;
        this.viewsContainer = linearLayoutCompat;
    }

    /**
     * Each lookup is nested inside the previous non-null check, and id is set just before it, so a
     * failure leaves id naming the first missing view.
     */
    public static OnboardingCustomPageBinding bind(View view) {
        int id = ComponentIds.imageContainer;
        ImageContainerView imageContainerView = (ImageContainerView) ViewBindings.findChildViewById(view, id);
        if (imageContainerView != null) {
            id = ComponentIds.image_texts_container;
            ConstraintLayout imageTextsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (imageTextsContainer != null) {
                id = ComponentIds.page_container;
                ConstraintLayout pageContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (pageContainerLayout != null) {
                    id = ComponentIds.page_title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = ComponentIds.views_container;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                        if (linearLayoutCompat != null) {
                            // The ScrollView cast runs only here, so a root of another class fails
                            // with ClassCastException after every child was found.
                            return new OnboardingCustomPageBinding((ScrollView) view, imageContainerView, imageTextsContainer, pageContainerLayout, andesTextView, linearLayoutCompat);
                        }
                    }
                }
            }
        }
        // For example, if the image container and image_texts_container are found but
        // page_container is absent, the message names page_container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OnboardingCustomPageBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must attach
        // getRoot() itself.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_onboarding_custom_page, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
