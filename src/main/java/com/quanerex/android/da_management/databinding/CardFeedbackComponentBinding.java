/*
 * Holds only the LinearLayout root of the feedback component and binds no child views. inflate
 * inflates the layout with no parent and hands it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.LayoutIds;

public final class CardFeedbackComponentBinding implements ViewBinding {
    public final LinearLayout rootView;

    private CardFeedbackComponentBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * Checks only that the view is non-null and throws a NullPointerException with message
     * rootView otherwise. A root that is not a LinearLayout fails the cast with
     * ClassCastException.
     */
    public static CardFeedbackComponentBinding bind(View rootView) {
        if (rootView != null) {
            return new CardFeedbackComponentBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static CardFeedbackComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_card_feedback_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
