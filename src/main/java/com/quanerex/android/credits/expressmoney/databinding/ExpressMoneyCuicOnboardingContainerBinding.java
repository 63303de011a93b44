/*
 * Wraps the express_money_cuic_onboarding_container layout, whose FrameLayout root is exposed
 * twice: as the private root returned by getRoot and as the public creditsRootLayout. Only the
 * inner LinearLayout needs a lookup. bind casts the root, finds the container and throws if it is
 * absent. The inflate overloads build the tree from the layout and delegate to bind.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyCuicOnboardingContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout creditsRootLayout;
    @NonNull
    public final LinearLayout cuicOnboardingContainer;

    private ExpressMoneyCuicOnboardingContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout creditsRootLayout, @NonNull LinearLayout cuicOnboardingContainer) {
        this.rootView = rootView;
        this.creditsRootLayout = creditsRootLayout;
        this.cuicOnboardingContainer = cuicOnboardingContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyCuicOnboardingContainerBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when the container exists.
        FrameLayout frameLayout = (FrameLayout) rootView;
        int id = R.id.cuic_onboarding_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cuic_onboarding_container);
        if (linearLayout != null) {
            // frameLayout is passed for both rootView and creditsRootLayout, so the two fields
            // refer to the same view.
            return new ExpressMoneyCuicOnboardingContainerBinding(frameLayout, frameLayout, linearLayout);
        }
        // Reached only when the container lookup returned null. The message carries the
        // container's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpressMoneyCuicOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyCuicOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still applies parent's layout params. Attaching happens
        // through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.express_money_cuic_onboarding_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
