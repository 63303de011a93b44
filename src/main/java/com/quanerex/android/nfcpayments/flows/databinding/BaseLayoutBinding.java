/*
 * Binds the base activity layout whose error container, content frame and spinner the base
 * activity's runnable shows and hides. bind looks up five required children of the root in a fixed
 * order: the error frame, the error container, the error left button, the content frame and the
 * loading spinner. It builds the binding only when all five are found. The first missing child
 * stops the chain, and the exception names that child through the id held in i.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class BaseLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Set only from children found by bind, so a constructed binding never holds a null view in
     * any of these six fields.
     */
    public final FrameLayout errorView;
    public final LinearLayoutCompat errorViewContainer;
    public final ImageView errorViewLeftButton;
    public final FrameLayout layoutView;
    public final MeliSpinner loadingSpinner;

    private BaseLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat, ImageView imageView, FrameLayout frameLayout2, MeliSpinner meliSpinner) {
        this.rootView = constraintLayout;
        this.errorView = frameLayout;
        this.errorViewContainer = linearLayoutCompat;
        this.errorViewLeftButton = imageView;
        this.layoutView = frameLayout2;
        this.loadingSpinner = meliSpinner;
    }

    public static BaseLayoutBinding bind(View view) {
        // i is set again before each lookup, so on failure it holds the id that was not found. For
        // example, if the error frame and the container exist but the left button is absent, the
        // message names the left button's resource.
        int i = ViewIds.base_error_view;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = ViewIds.base_error_view_container;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat != null) {
                i = ViewIds.base_error_view_left_button;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.base_layout_view;
                    FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (frameLayout2 != null) {
                        i = ViewIds.base_loading_spinner;
                        MeliSpinner meliSpinner = (MeliSpinner) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (meliSpinner != null) {
                            // The root is cast only here, after all five children are found, so a
                            // missing child is reported before a root of the wrong type could
                            // cause a ClassCastException.
                            return new BaseLayoutBinding((ConstraintLayout) view, frameLayout, linearLayoutCompat, imageView, frameLayout2, meliSpinner);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BaseLayoutBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent and is not attached; the caller decides where it goes.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_activity_base, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
