/*
 * Wraps the KYC onboarding step layout, whose root is itself a SeparatorContainerView, in a typed
 * holder. Both inflate overloads end in bind. bind can also take a root inflated elsewhere, and it
 * only null-checks and casts that root, since it has no child lookups.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.expressmoney.R;
import com.quanerex.android.credits.ui_components.components.views.SeparatorContainerView;

public final class ExpressMoneyKycOnboardingStepActivityBinding implements ViewBinding {

    @NonNull
    private final SeparatorContainerView rootView;

    /**
     * The same object as rootView, exposed under a second name.
     */
    @NonNull
    public final SeparatorContainerView kycOnboardingSeparatorView;

    private ExpressMoneyKycOnboardingStepActivityBinding(@NonNull SeparatorContainerView rootView,
            @NonNull SeparatorContainerView kycOnboardingSeparatorView) {
        this.rootView = rootView;
        this.kycOnboardingSeparatorView = kycOnboardingSeparatorView;
    }

    @Override
    @NonNull
    public SeparatorContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressMoneyKycOnboardingStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyKycOnboardingStepActivityBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params and attaching
        // happens below. Passing attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.express_money_kyc_onboarding_step_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressMoneyKycOnboardingStepActivityBinding bind(@NonNull View rootView) {
        // Fails fast with the argument name as the message, even though the parameter is annotated
        // non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        SeparatorContainerView kycOnboardingSeparatorView = (SeparatorContainerView) rootView;

        return new ExpressMoneyKycOnboardingStepActivityBinding((SeparatorContainerView) rootView,
                kycOnboardingSeparatorView);
    }
}
