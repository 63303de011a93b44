/*
 * Binds the cashout onboarding layout to typed fields under a ConstraintLayout root: icons,
 * labels, an image, a title and a continue button. bind looks up eight child IDs in a fixed order,
 * passes every one of them to the private constructor, and throws naming the first missing ID.
 * inflate builds the tree detached and delegates to bind, and getRoot exposes the root.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.R;

/**
 * The eight view fields map one-to-one to the eight IDs checked in bind.
 */
public final class CashoutOnboardingActivityBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final ImageView cashoutOnboardingCashIcon;

    public final AndesTextView cashoutOnboardingCashLabel;

    public final ImageView cashoutOnboardingCloseIcon;

    public final AndesButton cashoutOnboardingContinueButton;

    public final ImageView cashoutOnboardingDniIcon;

    public final AndesTextView cashoutOnboardingDniLabel;

    public final ImageView cashoutOnboardingImage;

    public final AndesTextView cashoutOnboardingTitle;

    /**
     * Arguments arrive in bind's lookup order, which here is also the field order, and bind
     * guarantees that none is null.
     */
    private CashoutOnboardingActivityBinding(ConstraintLayout constraintLayout, ImageView imageView, AndesTextView andesTextView, ImageView imageView2, AndesButton andesButton, ImageView imageView3, AndesTextView andesTextView2, ImageView imageView4, AndesTextView andesTextView3) {
        this.rootView = constraintLayout;
        this.cashoutOnboardingCashIcon = imageView;
        this.cashoutOnboardingCashLabel = andesTextView;
        this.cashoutOnboardingCloseIcon = imageView2;
        this.cashoutOnboardingContinueButton = andesButton;
        this.cashoutOnboardingDniIcon = imageView3;
        this.cashoutOnboardingDniLabel = andesTextView2;
        this.cashoutOnboardingImage = imageView4;
        this.cashoutOnboardingTitle = andesTextView3;
    }

    /**
     * view must be the onboarding layout root; a root that is not a ConstraintLayout makes the
     * cast in the return throw ClassCastException. All eight lookups must succeed before an
     * instance is built.
     */
    public static CashoutOnboardingActivityBinding bind(View view) {

        // i always names the ID whose lookup is in progress, so the exception below can report it.
        int i = R.id.cashout_onboarding_cash_icon;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {

            i = R.id.cashout_onboarding_cash_label;

            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {

                i = R.id.cashout_onboarding_close_icon;

                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {

                    i = R.id.cashout_onboarding_continue_button;

                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                    if (andesButton != null) {

                        i = R.id.cashout_onboarding_dni_icon;

                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {

                            i = R.id.cashout_onboarding_dni_label;

                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {

                                i = R.id.cashout_onboarding_image;

                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView4 != null) {

                                    i = R.id.cashout_onboarding_title;

                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                    if (andesTextView3 != null) {
                                        // Reached only when cashout_onboarding_title, the last of
                                        // the eight lookups, was found.
                                        return new CashoutOnboardingActivityBinding((ConstraintLayout) view, imageView, andesTextView, imageView2, andesButton, imageView3, andesTextView2, imageView4, andesTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first absent ID in lookup order is reported. For example, if both the DNI icon
        // and the title are missing, i stops at R.id.cashout_onboarding_dni_icon because the title
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The tree is built without a parent and left unattached, so the layout's root layout
     * parameters are not applied until it is added to a parent.
     */
    public static CashoutOnboardingActivityBinding inflate(LayoutInflater layoutInflater) {

        return bind(layoutInflater.inflate(R.layout.cashout_activity_onboarding, null, false));
    }



    /**
     * Returns the root stored by the constructor, which is the same object on each call.
     */
    @Override
    public final View getRoot() {

        return rootView;
    }
}
