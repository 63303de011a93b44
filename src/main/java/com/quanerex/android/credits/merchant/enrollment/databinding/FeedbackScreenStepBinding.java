/*
 * Wraps a layout whose ConstraintLayout root is also its content view, so root and contentView are
 * the same object; inflate builds the tree unattached, and bind checks and casts it.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;

public final class FeedbackScreenStepBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout contentView;

    private FeedbackScreenStepBinding(ConstraintLayout root, ConstraintLayout contentView) {
        this.root = root;
        this.contentView = contentView;
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a root that is not a
     * ConstraintLayout throws ClassCastException at the cast. No child lookups are done, so any
     * ConstraintLayout root binds.
     */
    public static FeedbackScreenStepBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new FeedbackScreenStepBinding(constraintLayout, constraintLayout);
        }
    }

    public static FeedbackScreenStepBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_feedback_screen_step_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
