/*
 * Wraps an inflated ConstraintLayout screen so callers can reach it through the ViewBinding
 * contract. inflate builds the layout without a parent and hands it to bind, and getRoot returns
 * that same view.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.expressmoney.LayoutResources;

public final class ExpressMoneyFeedbackScreenBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout rootView;

    /**
     * Both fields end up referring to one view, because bind passes the root for both arguments.
     */
    private ExpressMoneyFeedbackScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.constraintLayout = constraintLayout2;
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a view that is not a
     * ConstraintLayout fails the cast with ClassCastException.
     */
    public static ExpressMoneyFeedbackScreenBinding bind(View view) {
        if (view != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ExpressMoneyFeedbackScreenBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static ExpressMoneyFeedbackScreenBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.express_money_feedback_screen_step_activity, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
