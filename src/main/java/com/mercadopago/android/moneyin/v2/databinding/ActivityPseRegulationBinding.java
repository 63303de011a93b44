/*
 * Gives typed access to the views of the PSE regulation screen so callers can reach each child
 * without repeated id lookups. inflate builds the layout with no parent and passes the tree to
 * bind. bind checks every required id in a fixed order and only then builds the binding through
 * the private constructor. Because the fields are final and set once, a binding always reflects
 * the exact tree it was built from, and a new inflation needs a new binding. A missing view makes
 * bind throw instead of returning a partly filled object.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class ActivityPseRegulationBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
     * whose root is another type fails with a ClassCastException, and only after every child
     * lookup has passed.
     */
    public final ConstraintLayout rootView;
    public final View divider;
    public final ImageView pseFullFooterImage;
    public final ImageView pseLeftFooterImage;
    public final FrameLayout pseRegulationErrorScreenContainer;
    public final AndesButton regulatorScreenContinueButton;
    public final ImageView regulatorScreenImage;
    public final AndesTextView regulatorScreenSubtitle;
    public final AndesTextView regulatorScreenTitle;
    public final ImageView pseRightFooterImage;
    public final ScrollView scrollView;

    /**
     * Only bind calls this, passing views in its lookup order. The two ConstraintLayout arguments
     * after frameLayout are the footer container and the screen container that bind requires.
     */
    private ActivityPseRegulationBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, ImageView imageView2,
        FrameLayout frameLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AndesButton andesButton,
        ImageView imageView3, AndesTextView andesTextView, AndesTextView andesTextView2, ImageView imageView4, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.pseFullFooterImage = imageView;
        this.pseLeftFooterImage = imageView2;
        this.pseRegulationErrorScreenContainer = frameLayout;
        this.regulatorScreenContinueButton = andesButton;
        this.regulatorScreenImage = imageView3;
        this.regulatorScreenSubtitle = andesTextView;
        this.regulatorScreenTitle = andesTextView2;
        this.pseRightFooterImage = imageView4;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false. The root's parent-dependent layout
     * attributes are therefore not applied, and the caller must add getRoot() to a container
     * itself.
     */
    public static ActivityPseRegulationBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_pse_regulation, null, false));
    }

    /**
     * Resolves twelve ids below view one at a time. Each step is nested inside the previous null
     * check, so the first absent id ends the chain and control falls through to the throw.
     */
    public static ActivityPseRegulationBinding bind(View view) {
        // i is reassigned before each lookup and read only by the final throw, so whenever the
        // throw runs, i holds the id whose lookup just returned null.
        int i = MoneyInViewIds.moneyin_v2_divider;
        View dividerView = ViewBindings.findChildViewById(view, i);
        if (dividerView != null) {
            i = MoneyInViewIds.pse_full_footer_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = MoneyInViewIds.pse_left_footer_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = MoneyInViewIds.pse_regulation_error_screen_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = MoneyInViewIds.pse_regulator_footer_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = MoneyInViewIds.pse_regulator_screen_container;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout2 != null) {
                                i = MoneyInViewIds.pse_regulator_screen_continue_button;
                                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                                if (andesButton != null) {
                                    i = MoneyInViewIds.pse_regulator_screen_image;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView3 != null) {
                                        i = MoneyInViewIds.pse_regulator_screen_subtitle;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView != null) {
                                            i = MoneyInViewIds.pse_regulator_screen_title;
                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView2 != null) {
                                                i = MoneyInViewIds.pse_right_footer_image;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView4 != null) {
                                                    // The scroll view is the last id checked. When it
                                                    // resolves, every earlier lookup has already
                                                    // succeeded and the binding can be built.
                                                    i = MoneyInViewIds.sv_pse_regulation_container;
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                                    if (scrollView != null) {
                                                        // The root cast happens here, after all twelve
                                                        // children were found, so a wrong root type is
                                                        // reported only when every child exists.
                                                        return new ActivityPseRegulationBinding((ConstraintLayout) view, dividerView, imageView, imageView2,
                                                            frameLayout, constraintLayout, constraintLayout2, andesButton, imageView3, andesTextView,
                                                            andesTextView2, imageView4, scrollView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the divider exists but
        // pse_full_footer_image is absent, i was last set at the second lookup, and the message
        // names that resource even if later ids are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
