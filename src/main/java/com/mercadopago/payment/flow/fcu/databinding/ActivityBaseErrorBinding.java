/*
 * Turns the base error screen layout into typed references to its views. inflate builds
 * LayoutRes.activity_base_error without a parent and passes its root to bind. bind looks up each
 * child by its FcuViewIds entry in a fixed order and throws a NullPointerException naming the
 * first required view it cannot find. When every required view is present, bind builds an
 * immutable instance whose public fields give callers the error texts, image, buttons, additional
 * info container and toolbar. getRoot returns the ConstraintLayout root for display.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar;

/**
 * Only bind creates instances. Each public field is assigned once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityBaseErrorBinding implements ViewBinding {
    public final LinearLayout additionalInfo;
    public final AndesButton errorButton;
    public final AndesButton errorLink;
    public final AndesTextView errorMainText;
    public final AndesTextView errorSubText;
    public final ImageView imageError;
    /**
     * bind casts the view it receives to ConstraintLayout, so a layout with any other root type
     * fails with ClassCastException before an instance exists.
     */
    public final ConstraintLayout rootView;
    public final TestPaymentToolbar testpaymentToolbar;

    /**
     * Arguments arrive by position, in the order bind looked them up, with the root first; the
     * optional views among them may be null.
     */
    private ActivityBaseErrorBinding(
            ConstraintLayout constraintLayout, LinearLayout additionalInfo,
            ConstraintLayout buttonContainer, Guideline centerGuideLine,
            AndesButton errorButton, LinearLayout errorLayout, AndesButton errorLink,
            AndesTextView errorMainText, AndesTextView errorSubText,
            ImageView imageError, AndesProgressIndicatorIndeterminate loadingSpinner,
            TestPaymentToolbar testpaymentToolbar) {
        this.rootView = constraintLayout;
        this.additionalInfo = additionalInfo;
        this.errorButton = errorButton;
        this.errorLink = errorLink;
        this.errorMainText = errorMainText;
        this.errorSubText = errorSubText;
        this.imageError = imageError;
        this.testpaymentToolbar = testpaymentToolbar;
    }

    // Required views are checked in order; the id of the first missing one is reported.
    // The button container, guide line and error layout are optional.
    public static ActivityBaseErrorBinding bind(final View rootView) {
        // id is updated just before each required lookup, so if that lookup fails, id still holds
        // the id to report at the end.
        int id = FcuViewIds.additional_info;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when none has the id. The cast throws ClassCastException if the matching view is of
        // another type.
        final LinearLayout additionalInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (additionalInfo != null) {
            // These optional lookups pass their ids directly and never set id. A missing button
            // container or guide line therefore becomes a null argument but never appears in the
            // error message.
            final ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, FcuViewIds.button_container);
            final Guideline centerGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, FcuViewIds.center_guide_line);
            id = FcuViewIds.error_btn;
            final AndesButton errorButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (errorButton != null) {
                final LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, FcuViewIds.error_layout);
                id = FcuViewIds.error_link;
                final AndesButton errorLink = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (errorLink != null) {
                    id = FcuViewIds.error_main_text;
                    final AndesTextView errorMainText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorMainText != null) {
                        id = FcuViewIds.error_sub_text;
                        final AndesTextView errorSubText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (errorSubText != null) {
                            id = FcuViewIds.image_error;
                            final ImageView imageError = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageError != null) {
                                // The loading spinner is required as well, so a layout without it
                                // fails here.
                                id = FcuViewIds.loading_spinner;
                                final AndesProgressIndicatorIndeterminate loadingSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
                                if (loadingSpinner != null) {
                                    id = FcuViewIds.testpayment_toolbar;
                                    final TestPaymentToolbar testpaymentToolbar = (TestPaymentToolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (testpaymentToolbar != null) {
                                        // Reached only when all eight required lookups returned
                                        // non-null views.
                                        return new ActivityBaseErrorBinding(
                                                (ConstraintLayout) rootView,
                                                additionalInfo,
                                                buttonContainer,
                                                centerGuideLine,
                                                errorButton,
                                                errorLayout,
                                                errorLink,
                                                errorMainText,
                                                errorSubText,
                                                imageError,
                                                loadingSpinner,
                                                testpaymentToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if error_link is absent, id was set to error_link before its lookup returned
        // null. Control then skips every remaining check, and the message names that entry in the
        // package:type/entry form that getResourceName returns.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityBaseErrorBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and layout
        // params on the root XML element are not applied, so the caller must place it.
        final View rootView = layoutInflater.inflate(LayoutRes.activity_base_error, null, false);
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
