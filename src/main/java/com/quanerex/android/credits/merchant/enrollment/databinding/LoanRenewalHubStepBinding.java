/*
 * Binds a ConstraintLayout screen built from three required FrameLayout slots for a button, a
 * header and a list. bind looks the slots up in that fixed order and throws on the first missing
 * one; inflate supplies a fresh, unattached tree.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds;

public final class LoanRenewalHubStepBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout renewalHubButton;

    public final FrameLayout renewalHubHeader;

    public final FrameLayout renewalHubList;

    private LoanRenewalHubStepBinding(ConstraintLayout root, FrameLayout renewalHubButton, FrameLayout renewalHubHeader, FrameLayout renewalHubList, ConstraintLayout view) {
        this.root = root;
        this.renewalHubButton = renewalHubButton;
        this.renewalHubHeader = renewalHubHeader;
        this.renewalHubList = renewalHubList;
    }

    /**
     * renewal_hub_button is reused to hold the id just tried, so the error names the first missing
     * slot. For example, with the button present and the header absent, it is set to
     * renewal_hub_header, that lookup returns null, and the message names renewal_hub_header
     * without the list ever being checked.
     */
    public static LoanRenewalHubStepBinding bind(View view) {
        int renewal_hub_button = EnrollmentViewIds.renewal_hub_button;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, renewal_hub_button);
        if (frameLayout != null) {
            renewal_hub_button = EnrollmentViewIds.renewal_hub_header;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, renewal_hub_button);
            if (frameLayout2 != null) {
                renewal_hub_button = EnrollmentViewIds.renewal_hub_list;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, renewal_hub_button);
                if (frameLayout3 != null) {
                    ConstraintLayout constraintLayout;
                    // The root is cast only after all three slots are found, so a wrong root type
                    // surfaces as a ClassCastException only when every slot exists.
                    ConstraintLayout constraintLayout2 = constraintLayout = (ConstraintLayout) view;
                    return new LoanRenewalHubStepBinding(constraintLayout, frameLayout, frameLayout2, frameLayout3, constraintLayout2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(renewal_hub_button);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LoanRenewalHubStepBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_loan_renewal_hub_step_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
