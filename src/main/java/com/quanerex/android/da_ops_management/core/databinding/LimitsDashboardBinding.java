/*
 * Binds the limits dashboard layout and exposes its ConstraintLayout root plus nine views beneath
 * it: an action button, a limit card with its title and description texts, a dashboard container,
 * and separate empty, error and loading views. bind looks up every required id in a fixed order
 * and throws on the first one that is absent, so a constructed binding never holds a null view.
 * inflate creates the layout detached and goes through the same bind path. All fields are final,
 * so the references stay fixed for the binding's lifetime.
 */
package com.quanerex.android.da_ops_management.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_ops_management.core.DaOpsResourceIds;
import com.quanerex.android.da_ops_management.core.LayoutResourceIds;
import com.quanerex.android.da_ops_management.core.common.uicomponent.LoadingScreen;

public final class LimitsDashboardBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AndesButton btnAction;

    @NonNull
    public final CardView cvLimitCard;

    @NonNull
    public final ConstraintLayout dashboardContainer;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FrameLayout errorView;

    @NonNull
    public final LoadingScreen loadingView;

    @NonNull
    public final AndesTextView tvLimitCardDescription;

    @NonNull
    public final AndesTextView tvLimitCardTitle;

    @NonNull
    public final AndesTextView tvTitle;

    /**
     * Private, so instances can only come from bind, after every argument has passed its null
     * check.
     */
    private LimitsDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull AndesButton btnAction, @NonNull ConstraintLayout clLimitContainer,
        @NonNull CardView cvLimitCard, @NonNull ConstraintLayout dashboardContainer, @NonNull LinearLayout emptyView,
        @NonNull FrameLayout errorView, @NonNull LoadingScreen loadingView, @NonNull AndesTextView tvLimitCardDescription,
        @NonNull AndesTextView tvLimitCardTitle, @NonNull AndesTextView tvTitle) {
        this.rootLayout = rootView;
        this.btnAction = btnAction;
        this.cvLimitCard = cvLimitCard;
        this.dashboardContainer = dashboardContainer;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.tvLimitCardDescription = tvLimitCardDescription;
        this.tvLimitCardTitle = tvLimitCardTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LimitsDashboardBinding bind(@NonNull View rootView) {
        int id = DaOpsResourceIds.btnAction;
        AndesButton btnAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The limit container is checked like the other views, so a layout without it cannot be
        // bound.
        id = DaOpsResourceIds.clLimitContainer;
        ConstraintLayout clLimitContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clLimitContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.cvLimitCard;
        CardView cvLimitCard = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvLimitCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.dashboard_container;
        ConstraintLayout dashboardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (dashboardContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.empty_view;
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.error_view;
        FrameLayout errorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.loading_view;
        LoadingScreen loadingView = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.tv_limit_card_description;
        AndesTextView tvLimitCardDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLimitCardDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = DaOpsResourceIds.tv_limit_card_title;
        AndesTextView tvLimitCardTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLimitCardTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The empty-state and setup bindings also look up DaOpsResourceIds.tvTitle. Each search is
        // confined to the rootView passed in, so which text view is bound depends on the root the
        // caller supplies.
        id = DaOpsResourceIds.tvTitle;
        AndesTextView tvTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
        // ClassCastException, but only after all the child checks above have passed.
        return new LimitsDashboardBinding((ConstraintLayout) rootView, btnAction, clLimitContainer, cvLimitCard, dashboardContainer, emptyView,
            errorView, loadingView, tvLimitCardDescription, tvLimitCardTitle, tvTitle);
    }

    @NonNull
    public static LimitsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutResourceIds.da_ops_management_core_fragment_limits_dashboard, null, false);
        return bind(root);
    }
}
