/*
 * Binds the enrollment_cuic_onboarding_container layout, a FrameLayout root with one required
 * LinearLayout child, to typed fields. inflate inflates the layout and passes the root to bind.
 * bind either fails with the missing child's resource name or builds the holder, in which rootView
 * and creditsRootLayout are the same view.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentCuicOnboardingContainerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, exposed under its own name because bind fills it from the root.
     */
    @NonNull
    public final FrameLayout creditsRootLayout;

    @NonNull
    public final LinearLayout cuicOnboardingContainer;

    private EnrollmentCuicOnboardingContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout creditsRootLayout, @NonNull LinearLayout cuicOnboardingContainer) {
        this.rootView = rootView;
        this.creditsRootLayout = creditsRootLayout;
        this.cuicOnboardingContainer = cuicOnboardingContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentCuicOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentCuicOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the FrameLayout root is returned; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.enrollment_cuic_onboarding_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollmentCuicOnboardingContainerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        FrameLayout creditsRootLayout = (FrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.cuic_onboarding_container;
            LinearLayout cuicOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
            if (cuicOnboardingContainer == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as creditsRootLayout.
            return new EnrollmentCuicOnboardingContainerBinding((FrameLayout) rootView, creditsRootLayout,
                    cuicOnboardingContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
