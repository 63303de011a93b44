/*
 * Binds enrollment_kyc_onboarding_step_activity, whose root is a SeparatorContainerView and its
 * only bound view. bind checks no children: it casts the root and stores it twice, as rootView and
 * as kycOnboardingSeparatorView.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.merchant.enrollment.R;
import com.quanerex.android.credits.ui_components.components.views.SeparatorContainerView;

public final class EnrollmentKycOnboardingStepActivityBinding implements ViewBinding {

    @NonNull
    private final SeparatorContainerView rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final SeparatorContainerView kycOnboardingSeparatorView;

    private EnrollmentKycOnboardingStepActivityBinding(@NonNull SeparatorContainerView rootView,
        @NonNull SeparatorContainerView kycOnboardingSeparatorView) {
        this.rootView = rootView;
        this.kycOnboardingSeparatorView = kycOnboardingSeparatorView;
    }

    @NonNull
    @Override
    public SeparatorContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentKycOnboardingStepActivityBinding bind(@NonNull View rootView) {
        // A cast of null would succeed and leave nulls in both fields, so a null root is rejected
        // here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        SeparatorContainerView kycOnboardingRootLayout = (SeparatorContainerView) rootView;

        return new EnrollmentKycOnboardingStepActivityBinding((SeparatorContainerView) rootView,
            kycOnboardingRootLayout);
    }

    @NonNull
    public static EnrollmentKycOnboardingStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentKycOnboardingStepActivityBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.enrollment_kyc_onboarding_step_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
