/*
 * Binds the awareness modal layout. bind requires two children under the root, a loading spinner
 * and a content frame, checked in that order, and throws naming the first one it can't find. Only
 * the root is kept, and getRoot returns it.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class ModalAwarenessBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Both children are checked in bind but only the root is stored; the spinner and the frame are
     * not reachable from the binding.
     */
    private ModalAwarenessBinding(ConstraintLayout constraintLayout, MeliSpinner meliSpinner, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
    }

    public static ModalAwarenessBinding bind(View view) {
        int i = ViewIds.base_loading_spinner;
        MeliSpinner meliSpinner = (MeliSpinner) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (meliSpinner != null) {
            // The frame's id goes into its own variable, so if the spinner lookup failed, i still
            // names the spinner.
            int i2 = ViewIds.content_modal_frame;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
            if (frameLayout != null) {
                // The root is cast only after both lookups succeed, so a root of the wrong type
                // never hides a missing-child error.
                return new ModalAwarenessBinding((ConstraintLayout) view, meliSpinner, frameLayout);
            }
            // Reached only when the spinner was found but the frame was not, so the exception
            // below names the content frame.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ModalAwarenessBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated without a parent and is left unattached for the caller.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_activity_awareness_modal, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
