/*
 * Wraps a layout whose root is a SeparatorContainerView and exposes it both as root and as
 * contentView; inflate builds the tree unattached, and bind validates and casts it.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;
import com.quanerex.android.credits.ui_components.components.views.SeparatorContainerView;

public final class KycOnboardingStepBinding implements ViewBinding {
    public final SeparatorContainerView root;

    /**
     * Same instance as root, set from the single cast in bind.
     */
    public final SeparatorContainerView contentView;

    private KycOnboardingStepBinding(SeparatorContainerView root, SeparatorContainerView contentView) {
        this.root = root;
        this.contentView = contentView;
    }

    /**
     * Throws NullPointerException with the message rootView on null, and ClassCastException if the
     * root is some other view type; nothing inside the root is looked up.
     */
    public static KycOnboardingStepBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            SeparatorContainerView separatorContainerView = (SeparatorContainerView) rootView;
            return new KycOnboardingStepBinding(separatorContainerView, separatorContainerView);
        }
    }

    public static KycOnboardingStepBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_kyc_onboarding_step_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
