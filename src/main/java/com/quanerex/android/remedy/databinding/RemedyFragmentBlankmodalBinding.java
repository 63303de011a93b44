/*
 * Binds the blank modal layout: a carousel, a page indicator, footer text, a close icon and a
 * primary and secondary button inside a button container. inflate creates the
 * remedy_fragment_blankmodal layout without a parent and hands it to bind. bind resolves nine
 * child views in a fixed order and builds the binding only when every one is found. If any is
 * absent, bind throws a NullPointerException that names the first missing id. The public final
 * fields are set once in the private constructor, so an instance only comes from bind.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.PageIndicator;

public final class RemedyFragmentBlankmodalBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final AndesCarousel blankModalCarousel;
    public final View divider;
    public final TextView footerText;
    public final PageIndicator pageIndicator;
    public final ConstraintLayout remedyFragmentBlankmodalButtoncontainer;
    public final ImageView remedyFragmentBlankmodalClose;
    public final AndesButton remedyFragmentBlankmodalPrimarybutton;
    public final AndesButton remedyFragmentBlankmodalSecondarybutton;

    private RemedyFragmentBlankmodalBinding(ConstraintLayout rootView, AndesCarousel blankModalCarousel,
            ConstraintLayout container, View divider, TextView footerText,
            PageIndicator pageIndicator, ConstraintLayout remedyFragmentBlankmodalButtoncontainer,
            ImageView remedyFragmentBlankmodalClose,
            AndesButton remedyFragmentBlankmodalPrimarybutton,
            AndesButton remedyFragmentBlankmodalSecondarybutton) {
        this.rootView = rootView;
        this.blankModalCarousel = blankModalCarousel;
        this.divider = divider;
        this.footerText = footerText;
        this.pageIndicator = pageIndicator;
        this.remedyFragmentBlankmodalButtoncontainer = remedyFragmentBlankmodalButtoncontainer;
        this.remedyFragmentBlankmodalClose = remedyFragmentBlankmodalClose;
        this.remedyFragmentBlankmodalPrimarybutton = remedyFragmentBlankmodalPrimarybutton;
        this.remedyFragmentBlankmodalSecondarybutton = remedyFragmentBlankmodalSecondarybutton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each step reassigns resId and then looks the view up under rootView, nesting the next step
     * inside the non-null branch. The first null therefore ends the chain with resId pointing at
     * that view. A view found under the right id but of another class fails the cast with
     * ClassCastException rather than the NullPointerException below.
     */
    public static RemedyFragmentBlankmodalBinding bind(View rootView) {
        int resId = RemedyResourceIds.blank_modal_carousel;
        // The carousel is checked first, so a root lacking it reports blank_modal_carousel no
        // matter what else is missing.
        AndesCarousel carousel = (AndesCarousel) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
        if (carousel != null) {
            resId = RemedyResourceIds.container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
            if (container != null) {
                // Example: if the carousel and container exist but the divider does not, resId now
                // holds divider and the thrown message names it. footer_text and the later views
                // are never looked up.
                resId = RemedyResourceIds.divider;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                if (divider != null) {
                    resId = RemedyResourceIds.footer_text;
                    TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                    if (footerText != null) {
                        resId = RemedyResourceIds.page_indicator;
                        PageIndicator pageIndicator = (PageIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                        if (pageIndicator != null) {
                            resId = RemedyResourceIds.remedy_fragment_blankmodal_buttoncontainer;
                            ConstraintLayout buttonContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                            if (buttonContainer != null) {
                                resId = RemedyResourceIds.remedy_fragment_blankmodal_close;
                                ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                if (close != null) {
                                    resId = RemedyResourceIds.remedy_fragment_blankmodal_primarybutton;
                                    AndesButton primaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                    if (primaryButton != null) {
                                        resId = RemedyResourceIds.remedy_fragment_blankmodal_secondarybutton;
                                        AndesButton secondaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                        if (secondaryButton != null) {
                                            // The root is cast to ConstraintLayout here, after all
                                            // lookups, so a wrong root type surfaces only once
                                            // every child has been found. The nine views are
                                            // passed in lookup order, matching the constructor's
                                            // parameter order.
                                            return new RemedyFragmentBlankmodalBinding((ConstraintLayout) rootView,
                                                    carousel, container, divider, footerText, pageIndicator,
                                                    buttonContainer, close, primaryButton, secondaryButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached through a failed lookup. resId holds the id of the first view that could
        // not be found, and getResourceName turns it into its full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters from a parent are not
     * applied and the caller is responsible for placing getRoot().
     */
    public static RemedyFragmentBlankmodalBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_blankmodal, null, false));
    }
}
