/*
 * View binding for a layout in which only the ConstraintLayout root is bound; bind checks the view
 * for null and wraps it.
 */
package com.quanerex.android.cash_rails.business_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts;

public final class FeedbackActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The second argument is the same root view and is not stored.
     */
    private FeedbackActivityBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
    }

    public static FeedbackActivityBinding bind(View view) {
        // No child lookup happens here. A null view throws NullPointerException with the message
        // rootView, and a view that is not a ConstraintLayout fails the cast.
        if (view != null) {
            return new FeedbackActivityBinding((ConstraintLayout) view, (ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static FeedbackActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the caller attaches getRoot.
        return bind(layoutInflater.inflate(BusinessComponentLayouts.cash_rails_business_component_activity_feedback, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
