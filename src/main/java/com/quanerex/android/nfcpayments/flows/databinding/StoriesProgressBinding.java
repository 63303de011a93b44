/*
 * Binds a layout whose root is its only binding target. bind looks up no children, so any non-null
 * ConstraintLayout passes, and inflate inflates the layout with no parent before binding it.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.nfcpayments.flows.LayoutIds;

public final class StoriesProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The second root reference is taken in but not stored.
     */
    private StoriesProgressBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
    }

    public static StoriesProgressBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView". A non-null view
        // that is not a ConstraintLayout throws ClassCastException on the cast.
        if (view != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new StoriesProgressBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static StoriesProgressBinding inflate(LayoutInflater layoutInflater) {
        // The root comes back unattached because the parent is null and attachToRoot is false.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_activity_onboarding_storiesprogress, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
