/*
 * Binds the UASD orchestrator layout, which holds an error container and a toolbar, to typed
 * fields. bind finds error_view and then toolbar, and throws naming the first absent id. The root
 * is cast to ConstraintLayout only once both views are found, and it serves as both rootView and
 * rootLayout.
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

public final class UasdOrchestratorBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout errorView;

    public final ConstraintLayout rootLayout;

    public final MeliToolbar toolbar;

    private UasdOrchestratorBinding(ConstraintLayout rootView, FrameLayout errorView, MeliToolbar toolbar, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    public static UasdOrchestratorBinding bind(View rootView) {
        // id of the view being looked up; reported if that view is missing
        int id = AccountRelationshipsIds.error_view;
        // This is the first lookup; if it fails, the toolbar is never searched for and the message
        // names error_view.
        FrameLayout errorView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {
            id = AccountRelationshipsIds.toolbar;
            MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // A non-ConstraintLayout root reaches this cast only when both children were
                // found, and then fails with ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                return new UasdOrchestratorBinding(rootLayout, errorView, toolbar, rootLayout);
            }
        }
        // Reached after either lookup returns null; id identifies that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static UasdOrchestratorBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent, so the caller must attach getRoot().
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_uasd_orchestrator_activity, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
