/*
 * Binds enrollment_feedback_screen_step_activity, whose root ConstraintLayout is its only bound
 * view. bind checks no children: it casts the root and stores it twice, as rootView and as
 * enrollmentFeedbackScreenRootLayout.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentFeedbackScreenStepActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout enrollmentFeedbackScreenRootLayout;

    private EnrollmentFeedbackScreenStepActivityBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout enrollmentFeedbackScreenRootLayout) {
        this.rootView = rootView;
        // Both fields end up referring to the same root object.
        this.enrollmentFeedbackScreenRootLayout = enrollmentFeedbackScreenRootLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentFeedbackScreenStepActivityBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored in the
        // binding. Here it fails at once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout enrollmentRootLayout = (ConstraintLayout) rootView;

        return new EnrollmentFeedbackScreenStepActivityBinding((ConstraintLayout) rootView,
            enrollmentRootLayout);
    }

    @NonNull
    public static EnrollmentFeedbackScreenStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentFeedbackScreenStepActivityBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added only if attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.enrollment_feedback_screen_step_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
