/*
 * Binds the ask-review activity layout to typed fields. bind looks up five required children under
 * a given root view by resource ID and stores them alongside the root. inflate first builds that
 * root from the activity layout and then hands it to bind. A missing child stops binding with an
 * exception that names the first absent ID, so a caller gets either a fully populated binding or
 * none at all.
 */
package com.quanerex.android.instore.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore.reviews.ReviewsResourceIds;
import com.quanerex.android.instore.reviews.ViewResourceIds;
import com.quanerex.android.instore.reviews.ask.AskViewScreen;
import com.quanerex.android.instore.reviews.congrats.CongratsViewScreen;
import com.quanerex.android.instore.reviews.error.ErrorScreenView;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class AskReviewActivityBinding implements ViewBinding {
    public final AskViewScreen askViewScreen;
    public final CongratsViewScreen congratsViewScreen;
    /**
     * Holds the very same object as root, because bind casts the root view itself to
     * RelativeLayout and passes that one object for both parameters.
     */
    public final RelativeLayout container;
    public final ErrorScreenView errorView;
    public final ViewFlipper flipper;
    public final RelativeLayout root;
    public final MeliSpinner spinner;

    private AskReviewActivityBinding(RelativeLayout rootView, AskViewScreen askViewScreen2, CongratsViewScreen congratsViewScreen2, RelativeLayout relativeLayout, ErrorScreenView errorScreenView, ViewFlipper viewFlipper, MeliSpinner meliSpinner) {
        this.root = rootView;
        this.askViewScreen = askViewScreen2;
        this.congratsViewScreen = congratsViewScreen2;
        this.container = relativeLayout;
        this.errorView = errorScreenView;
        this.flipper = viewFlipper;
        this.spinner = meliSpinner;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static AskReviewActivityBinding bind(View rootView) {
        // i is reassigned before each lookup, so when one returns null and control falls out of
        // the nested ifs, i still holds that view's ID; for example, if flipper is absent, i
        // equals ReviewsResourceIds.flipper at the throw.
        int i = ReviewsResourceIds.ask_view;
        AskViewScreen askViewScreen = (AskViewScreen) ViewBindings.findChildViewById(rootView, i);
        if (askViewScreen != null) {
            i = ReviewsResourceIds.congrats_view;
            CongratsViewScreen congratsViewScreen = (CongratsViewScreen) ViewBindings.findChildViewById(rootView, i);
            if (congratsViewScreen != null) {
                // The root is cast only once ask_view and congrats_view are found, so a root that
                // is not a RelativeLayout fails with ClassCastException instead of the
                // missing-view message.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                i = ReviewsResourceIds.error_view;
                ErrorScreenView errorScreenView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, i);
                if (errorScreenView != null) {
                    i = ReviewsResourceIds.flipper;
                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, i);
                    if (viewFlipper != null) {
                        i = ReviewsResourceIds.spinner;
                        MeliSpinner meliSpinner = (MeliSpinner) ViewBindings.findChildViewById(rootView, i);
                        if (meliSpinner != null) {
                            return new AskReviewActivityBinding(relativeLayout, askViewScreen, congratsViewScreen, relativeLayout, errorScreenView, viewFlipper, meliSpinner);
                        }
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static AskReviewActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached, so
        // the caller must install getRoot() itself.
        return bind(inflater.inflate(ViewResourceIds.instore_ask_review_activity, null, false));
    }
}
