/*
 * Builds or wraps an onboarding page whose root is a ScrollView and exposes its image, title,
 * subtitle, body, button row and two containers. inflate creates the layout and passes it to bind.
 * bind walks seven nested null checks in a fixed order; the first lookup that returns null drops
 * through to a NullPointerException naming that ID. Only when all seven are present does it cast
 * the root and build the binding.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class OnboardingPageBinding implements ViewBinding {
    public final ConstraintLayout imageTextsContainer;
    public final LinearLayout onboardingButtons;
    public final AndesTextView pageBody;
    public final ConstraintLayout pageContainer;
    public final ImageView pageImageSection;
    public final AndesTextView pageSubtitle;
    public final AndesTextView pageTitle;
    /**
     * Declared as ScrollView because bind casts the root to that type before constructing the
     * binding.
     */
    public final ScrollView rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order differs from the field order (the body comes before the container, the image
     * and the titles), so arguments must be passed in exactly this sequence.
     */
    private OnboardingPageBinding(ScrollView scrollView, ConstraintLayout constraintLayout, LinearLayout linearLayout, AndesTextView andesTextView, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.rootView = scrollView;
        this.imageTextsContainer = constraintLayout;
        this.onboardingButtons = linearLayout;
        this.pageBody = andesTextView;
        this.pageContainer = constraintLayout2;
        this.pageImageSection = imageView;
        this.pageSubtitle = andesTextView2;
        this.pageTitle = andesTextView3;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    public static OnboardingPageBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_onboarding_page, null, false));
    }

    /**
     * i is updated before each lookup and is not changed again once a check fails, so it carries
     * the missing ID down to the throw at the end.
     */
    public static OnboardingPageBinding bind(View view) {
        String str;
        int i = ComponentIds.image_texts_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ComponentIds.onboarding_buttons;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ComponentIds.page_body;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = ComponentIds.page_container;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = ComponentIds.page_image_section;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = ComponentIds.page_subtitle;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {
                                i = ComponentIds.page_title;
                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView3 != null) {
                                    // The ScrollView cast happens only after all children are
                                    // found. A different root type raises a ClassCastException,
                                    // not the missing-view error.
                                    return new OnboardingPageBinding((ScrollView) view, constraintLayout, linearLayout, andesTextView, constraintLayout2, imageView, andesTextView2, andesTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails. For example, if page_body is missing, i equals
        // page_body, and page_container through page_title are never looked up.
        str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
