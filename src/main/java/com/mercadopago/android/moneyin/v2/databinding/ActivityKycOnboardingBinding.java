package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.R;
import com.mercadopago.android.moneyin.v2.RecurrenceLayoutIds;

/**
 * Binding shared by the two onboarding layouts of the identity check: activity_kyc_onboarding
 * (toolbar image, title, description, button, button_close) and
 * moneyin_v2_kyc_onboarding_activity (title, continue_button, close_button). Only the title is in
 * both, so it is the one required view; a view the bound layout does not hold stays null.
 */
public final class ActivityKycOnboardingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView toolbar;

    public final AndesTextView onboardingTitle;

    public final AndesTextView onboardingDescription;

    public final AndesButton button;

    public final ImageView buttonClose;

    public final AndesButton continueButton;

    public final ImageView closeButton;

    private ActivityKycOnboardingBinding(ConstraintLayout rootView, ImageView toolbar, AndesTextView onboardingTitle, AndesTextView onboardingDescription, AndesButton button, ImageView buttonClose, AndesButton continueButton, ImageView closeButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.onboardingTitle = onboardingTitle;
        this.onboardingDescription = onboardingDescription;
        this.button = button;
        this.buttonClose = buttonClose;
        this.continueButton = continueButton;
        this.closeButton = closeButton;
    }

    public static ActivityKycOnboardingBinding bind(View view) {
        int id = R.id.onboarding_title;
        AndesTextView onboardingTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (onboardingTitle != null) {
            return new ActivityKycOnboardingBinding((ConstraintLayout) view,
                (ImageView) ViewBindings.findChildViewById(view, R.id.toolbar),
                onboardingTitle,
                (AndesTextView) ViewBindings.findChildViewById(view, R.id.onboarding_description),
                (AndesButton) ViewBindings.findChildViewById(view, R.id.button),
                (ImageView) ViewBindings.findChildViewById(view, R.id.button_close),
                (AndesButton) ViewBindings.findChildViewById(view, R.id.continue_button),
                (ImageView) ViewBindings.findChildViewById(view, R.id.close_button));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityKycOnboardingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityKycOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(RecurrenceLayoutIds.activity_kyc_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
