/*
 * Binds the feedback activity's layout. bind treats the given view as the root ConstraintLayout
 * and requires one child, the loading spinner, found by its id; it then keeps only the root, which
 * getRoot returns. inflate inflates the layout with no parent and hands the result to bind.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class ActivityAndesFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Only the root is stored; the second root reference and the spinner are taken in but not kept
     * in any field.
     */
    private ActivityAndesFeedbackBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MeliSpinner meliSpinner) {
        this.rootView = constraintLayout;
    }

    public static ActivityAndesFeedbackBinding bind(View view) {
        // The cast comes before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException, not with the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = ViewIds.nfcpayments_andes_feedback_loading_spinner;
        MeliSpinner meliSpinner = (MeliSpinner) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (meliSpinner != null) {
            return new ActivityAndesFeedbackBinding(constraintLayout, constraintLayout, meliSpinner);
        }
        // The message adds the spinner's resource name, resolved through the view's Resources, to
        // help find which layout lacks the child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityAndesFeedbackBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, not yet attached,
        // so the caller still has to place it, for example with setContentView.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_activity_andes_feedback, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
