/*
 * Wraps the inflated loading layout so callers get typed access to its root; both inflate
 * overloads end in bind, which requires the layout's root to be a FrameLayout and uses that one
 * view for both the private root and the public rootLayout field.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentLoadingActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    private EnrollmentLoadingActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static EnrollmentLoadingActivityBinding bind(@NonNull View rootView) {
        // No child lookups happen here, so this is the only check on the input; without it a null
        // root would pass the cast below and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of any other view type throws ClassCastException here; the same object fills
            // both constructor arguments, so getRoot() and rootLayout return the identical view.
            FrameLayout rootLayout = (FrameLayout) rootView;
            return new EnrollmentLoadingActivityBinding(rootLayout, rootLayout);
        }
    }

    @NonNull
    public static EnrollmentLoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static EnrollmentLoadingActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; attaching
        // happens in the next step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.enrollment_loading_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
