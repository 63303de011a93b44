/*
 * Binds a FrameLayout-rooted layout that must contain a LinearLayout onboarding container; bind
 * casts the root, finds the container by id and throws when it is absent, and inflate feeds a
 * freshly inflated tree into bind.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds;

public final class CuicOnboardingContainerBinding implements ViewBinding {
    public final FrameLayout root;

    public final LinearLayout onboardingContainer;

    private CuicOnboardingContainerBinding(FrameLayout root, FrameLayout view, LinearLayout onboardingContainer) {
        this.root = root;
        this.onboardingContainer = onboardingContainer;
    }

    public static CuicOnboardingContainerBinding bind(View view) {
        // The root is cast before the lookup, so a root of another type fails with
        // ClassCastException even when the container exists.
        FrameLayout frameLayout = (FrameLayout) view;
        int cuic_onboarding_container = EnrollmentViewIds.cuic_onboarding_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, cuic_onboarding_container);
        if (linearLayout == null) {
            // Reached only when the container lookup returns null; the message names the id's
            // resource so the missing entry can be found in the layout.
            String resourceName = view.getResources().getResourceName(cuic_onboarding_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CuicOnboardingContainerBinding(frameLayout, frameLayout, linearLayout);
    }

    public static CuicOnboardingContainerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_cuic_onboarding_container, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
