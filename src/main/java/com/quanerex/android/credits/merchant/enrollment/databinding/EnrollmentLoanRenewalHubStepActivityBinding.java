/*
 * Gives typed access to the renewal hub screen: a ConstraintLayout root with three required
 * FrameLayout slots for a button, a header and a list. bind looks up the slots below the root in
 * that order. The inflate overloads inflate the layout and delegate to bind.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentLoanRenewalHubStepActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout renewalHubButton;

    @NonNull
    public final FrameLayout renewalHubHeader;

    @NonNull
    public final FrameLayout renewalHubList;

    /**
     * Holds the same ConstraintLayout as rootView, so getRoot and this field are interchangeable.
     */
    @NonNull
    public final ConstraintLayout renewalHubRoot;

    private EnrollmentLoanRenewalHubStepActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout renewalHubButton, @NonNull FrameLayout renewalHubHeader, @NonNull FrameLayout renewalHubList, @NonNull ConstraintLayout renewalHubRoot) {
        this.rootView = rootView;
        this.renewalHubButton = renewalHubButton;
        this.renewalHubHeader = renewalHubHeader;
        this.renewalHubList = renewalHubList;
        this.renewalHubRoot = renewalHubRoot;
    }

    @NonNull
    public static EnrollmentLoanRenewalHubStepActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found. For example, with the header missing, id is renewal_hub_header when the throw
        // below runs.
        int id = R.id.renewal_hub_button;
        FrameLayout renewalHubButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (renewalHubButton != null) {
            id = R.id.renewal_hub_header;
            FrameLayout renewalHubHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (renewalHubHeader != null) {
                id = R.id.renewal_hub_list;
                FrameLayout renewalHubList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (renewalHubList != null) {
                    // The root is taken by cast rather than by lookup because findChildViewById
                    // searches only below the root. The cast runs after all three lookups, so a
                    // missing slot is reported before a wrong root type.
                    ConstraintLayout renewalHubRoot = (ConstraintLayout) rootView;
                    return new EnrollmentLoanRenewalHubStepActivityBinding((ConstraintLayout) rootView, renewalHubButton, renewalHubHeader, renewalHubList, renewalHubRoot);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EnrollmentLoanRenewalHubStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static EnrollmentLoanRenewalHubStepActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enrollment_loan_renewal_hub_step_activity, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
