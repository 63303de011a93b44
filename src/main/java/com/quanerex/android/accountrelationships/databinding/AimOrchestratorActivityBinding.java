/*
 * Wraps the orchestrator activity layout: inflate builds the view tree with no parent, and bind
 * finds the error container and toolbar by ID and stores them with the root in an immutable
 * holder. bind stops at the first ID it cannot find and throws, so any binding it returns has
 * every field set.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class AimOrchestratorActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * This is the root, not a child: bind passes the same ConstraintLayout for both rootView and
     * contentLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout errorView;
    @NonNull
    public final MeliToolbar toolbar;

    private AimOrchestratorActivityBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout constraintLayout2, @NonNull final FrameLayout frameLayout, @NonNull final MeliToolbar meliToolbar) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.errorView = frameLayout;
        this.toolbar = meliToolbar;
    }

    @NonNull
    public static AimOrchestratorActivityBinding bind(@NonNull final View view) {
        // The root itself must be a ConstraintLayout; any other type fails here with
        // ClassCastException before a lookup runs.
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // Takes each looked-up ID as the lookup runs. The first lookup always assigns it, so the
        // throw below can always name the last ID tried.
        int n;
        final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.error_view);
        if (frameLayout != null) {
            final MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.toolbar);
            if (meliToolbar != null) {
                return new AimOrchestratorActivityBinding(constraintLayout, constraintLayout, frameLayout, meliToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static AimOrchestratorActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root with no parent, and its
        // layout_ attributes are not turned into LayoutParams until it is added somewhere.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_aim_orchestrator_activity, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
