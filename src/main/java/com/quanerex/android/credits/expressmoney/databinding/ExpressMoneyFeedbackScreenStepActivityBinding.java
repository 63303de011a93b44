/*
 * Binds a feedback screen layout whose ConstraintLayout root is the only bound view. That root is
 * exposed both through getRoot and as expressMoneyFeedbackScreenRootLayout. bind checks only that
 * the root is non-null, and inflate creates the layout detached before delegating to bind.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyFeedbackScreenStepActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView; bind does no separate child check for it.
     */
    @NonNull
    public final ConstraintLayout expressMoneyFeedbackScreenRootLayout;

    private ExpressMoneyFeedbackScreenStepActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout expressMoneyFeedbackScreenRootLayout) {
        this.rootView = rootView;
        this.expressMoneyFeedbackScreenRootLayout = expressMoneyFeedbackScreenRootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyFeedbackScreenStepActivityBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // One cast serves both constructor arguments, and a root of another type throws
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new ExpressMoneyFeedbackScreenStepActivityBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ExpressMoneyFeedbackScreenStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without parent layout parameters and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyFeedbackScreenStepActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.express_money_feedback_screen_step_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
