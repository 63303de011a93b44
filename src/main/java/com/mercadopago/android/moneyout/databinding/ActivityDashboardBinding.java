/*
 * Wraps the inflated dashboard layout by looking up each required child view once and keeping some
 * of them as final fields. bind is the only place views are checked; inflate builds a detached
 * view tree and passes it to bind, and getRoot returns the scroll view at the top of that tree.
 * Views are looked up in a fixed order, and the first one not found stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.android.digital_accounts_components.alert_message.AlertMessage;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ActivityDashboardBinding implements ViewBinding {

    @NonNull
    public final MeliSpinner accountsLoadingIndicator;

    @NonNull
    public final AlertMessage alertMessage;

    /**
     * Same object as scrollView: bind passes the root view for both parameters, so either field
     * reaches the layout's top-level view.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView scrollView;

    // Holds the dashboard_title view.
    @NonNull
    public final TextView tabContainer;

    // Holds the tab_container view.
    @NonNull
    public final LinearLayout transferMethodsSectionItems;

    // dashboardLayout, transferMethodsContainer and sectionItems are checked by bind but not kept.
    private ActivityDashboardBinding(@NonNull final NestedScrollView rootView,
                                     @NonNull final MeliSpinner accountsLoadingIndicator,
                                     @NonNull final AlertMessage alertMessage,
                                     @NonNull final NestedScrollView scrollView,
                                     @NonNull final ConstraintLayout dashboardLayout,
                                     @NonNull final TextView tabContainer,
                                     @NonNull final LinearLayout transferMethodsSectionItems,
                                     @NonNull final LinearLayout transferMethodsContainer,
                                     @NonNull final LinearLayout sectionItems) {
        this.rootView = rootView;
        this.accountsLoadingIndicator = accountsLoadingIndicator;
        this.alertMessage = alertMessage;
        this.scrollView = scrollView;
        this.tabContainer = tabContainer;
        this.transferMethodsSectionItems = transferMethodsSectionItems;
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull final View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup that returns null breaks out of this labeled block, which skips the return
        // and falls through to the exception below.
        missingId:
        {
            id = ViewIds.accounts_loading_indicator;
            // The cast throws ClassCastException if a view with this ID exists but is not a
            // MeliSpinner; only a null result reaches the missing-view path.
            MeliSpinner accountsLoadingIndicator = (MeliSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (accountsLoadingIndicator == null) {
                break missingId;
            }

            id = ViewIds.alert_message;
            AlertMessage alertMessage = (AlertMessage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (alertMessage == null) {
                break missingId;
            }

            // The root itself is the scroll view, and it is cast without a check, so a root of any
            // other type throws ClassCastException here rather than the missing-view exception.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = ViewIds.dashboard_layout;
            ConstraintLayout dashboardLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dashboardLayout == null) {
                break missingId;
            }

            id = ViewIds.dashboard_title;
            TextView dashboardTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dashboardTitle == null) {
                break missingId;
            }

            id = ViewIds.tab_container;
            LinearLayout tabContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = ViewIds.transfer_methods_container;
            LinearLayout transferMethodsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transferMethodsContainer == null) {
                break missingId;
            }

            id = ViewIds.transfer_methods_section_items;
            LinearLayout transferMethodsSectionItems = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (transferMethodsSectionItems == null) {
                break missingId;
            }

            // Arguments map by position, not by name: the transfer_methods_container and
            // transfer_methods_section_items views go to the last two constructor parameters,
            // which are not stored, while dashboard_layout is only checked for presence.
            return new ActivityDashboardBinding(scrollView, accountsLoadingIndicator,
                alertMessage, scrollView, dashboardLayout, dashboardTitle, tabContainer,
                transferMethodsContainer, transferMethodsSectionItems);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated layout unattached, and the
        // caller is left to place getRoot() into a window or parent.
        return bind(inflater.inflate(LayoutResources.activity_dashboard, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
