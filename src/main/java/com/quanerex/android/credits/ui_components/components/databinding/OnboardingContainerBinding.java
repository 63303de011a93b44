/*
 * Binds the onboarding container layout: a ViewPager, a dots container, a close image, a button
 * row and primary and secondary AndesButtons under a ConstraintLayout root. inflate builds the
 * layout without a parent and calls bind. bind looks up six child ids in order and stops at the
 * first one missing. The root is exposed twice, as rootView and as onboardingLayout, with no id
 * lookup for the second.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class OnboardingContainerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayout onboardingButtons;

    public final ImageView onboardingClose;

    /**
     * Same object as rootView, because bind passes the cast root in both constructor positions.
     */
    public final ConstraintLayout onboardingLayout;

    public final LinearLayout onboardingDotsContainer;

    public final AndesButton onboardingPrimaryButton;

    public final AndesButton onboardingSecondaryButton;

    /**
     * Found under onboarding_view_pager, the last of the six lookups in bind.
     */
    public final ViewPager onboardingViewPager;

    private OnboardingContainerBinding(ConstraintLayout rootView, LinearLayout onboardingButtons, ImageView onboardingClose, ConstraintLayout onboardingLayout, LinearLayout onboardingDotsContainer, AndesButton onboardingPrimaryButton, AndesButton onboardingSecondaryButton, ViewPager onboardingViewPager) {
        this.rootView = rootView;
        this.onboardingButtons = onboardingButtons;
        this.onboardingClose = onboardingClose;
        this.onboardingLayout = onboardingLayout;
        this.onboardingDotsContainer = onboardingDotsContainer;
        this.onboardingPrimaryButton = onboardingPrimaryButton;
        this.onboardingSecondaryButton = onboardingSecondaryButton;
        this.onboardingViewPager = onboardingViewPager;
    }

    /**
     * id is reassigned before each lookup, so on failure it names the first view that could not be
     * found.
     */
    public static OnboardingContainerBinding bind(View view) {
        int id = ComponentIds.onboarding_buttons;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = ComponentIds.onboarding_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root view is exposed both as root and as the onboarding layout
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // The root cast above runs before this lookup. So a root that is not a
                // ConstraintLayout throws ClassCastException once the buttons and the close image
                // are found, even if later views are also missing.
                id = ComponentIds.onboarding_dots_container;
                LinearLayout dotsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (dotsContainer != null) {
                    id = ComponentIds.onboarding_primary_button;
                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                    if (andesButton != null) {
                        id = ComponentIds.onboarding_secondary_button;
                        AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                        if (secondaryButton != null) {
                            id = ComponentIds.onboarding_view_pager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                // The primary and secondary buttons share the AndesButton type,
                                // and the root appears in two ConstraintLayout slots, so argument
                                // order alone decides which view lands in which field.
                                return new OnboardingContainerBinding(constraintLayout, linearLayout, imageView, constraintLayout, dotsContainer, andesButton, secondaryButton, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the buttons, the close image and the dots container are found but
        // onboarding_primary_button is absent, the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OnboardingContainerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add getRoot() to a container.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_onboarding_container, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
