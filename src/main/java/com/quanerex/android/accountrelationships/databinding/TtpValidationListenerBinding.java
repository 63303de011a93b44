/*
 * Binds the TTP validation listener layout, which contains an error container and a toolbar. bind
 * finds the error view and then the toolbar, throws naming the first one missing, and casts the
 * root to ConstraintLayout only after both are found.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class TtpValidationListenerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout errorView;

    public final ConstraintLayout rootLayout;

    public final MeliToolbar toolbar;

    private TtpValidationListenerBinding(ConstraintLayout rootView, FrameLayout errorView, MeliToolbar toolbar, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    public static TtpValidationListenerBinding bind(View rootView) {
        // id of the view being looked up; reported if that view is missing
        int id = AccountRelationshipsIds.error_view;
        // error_view is checked first, so if both views are absent the message names error_view.
        FrameLayout errorView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {
            id = AccountRelationshipsIds.toolbar;
            MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The cast comes after both lookups. A wrong root type is therefore reported only
                // when both children exist.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                // The root is passed as both rootView and rootLayout, so the two fields hold the
                // same view.
                return new TtpValidationListenerBinding(rootLayout, errorView, toolbar, rootLayout);
            }
        }
        // id holds either error_view or toolbar, whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TtpValidationListenerBinding inflate(LayoutInflater layoutInflater) {
        // Returns a binding over a freshly inflated, detached root.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_ttp_validation_listener_activity, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
