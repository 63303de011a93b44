/*
 * Gives typed, direct access to the dashboard layout's root ConstraintLayout and four required
 * children. inflate builds a detached tree from that layout and passes it to bind. bind searches
 * for each child in a fixed order and either returns the binding or throws naming the first ID it
 * could not find. getRoot then returns the same view that bind received.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinDashboardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final NestedScrollView dashboardContainer;
    public final FrameLayout dashboardErrorScreenContainer;
    public final AlertMessage debinDashboardAlertNews;
    public final LinearLayout debinDashboardGroupsContainer;

    private DebinDashboardBinding(
        ConstraintLayout rootView,
        NestedScrollView dashboardContainer,
        FrameLayout dashboardErrorScreenContainer,
        AlertMessage debinDashboardAlertNews,
        LinearLayout debinDashboardGroupsContainer
    ) {
        this.rootView = rootView;
        this.dashboardContainer = dashboardContainer;
        this.dashboardErrorScreenContainer = dashboardErrorScreenContainer;
        this.debinDashboardAlertNews = debinDashboardAlertNews;
        this.debinDashboardGroupsContainer = debinDashboardGroupsContainer;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is reassigned before each
     * search, so when the chain stops it still holds the missing ID. For example, with
     * dashboard_container present but dashboard_error_screen_container absent, the exception names
     * dashboard_error_screen_container and the last two IDs are never searched.
     */
    public static DebinDashboardBinding bind(View view) {
        int id = MoneyInViewIds.dashboard_container;
        NestedScrollView dashboardContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (dashboardContainer != null) {
            id = MoneyInViewIds.dashboard_error_screen_container;
            FrameLayout dashboardErrorScreenContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (dashboardErrorScreenContainer != null) {
                id = MoneyInViewIds.debin_dashboard_alert_news;
                AlertMessage debinDashboardAlertNews = (AlertMessage) ViewBindings.findChildViewById(view, id);
                if (debinDashboardAlertNews != null) {
                    id = MoneyInViewIds.debin_dashboard_groups_container;
                    LinearLayout debinDashboardGroupsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (debinDashboardGroupsContainer != null) {
                        // The root is cast only after all four children are found, so a root of
                        // another type fails here with ClassCastException rather than with the
                        // missing-view exception.
                        return new DebinDashboardBinding(
                            (ConstraintLayout) view,
                            dashboardContainer,
                            dashboardErrorScreenContainer,
                            debinDashboardAlertNews,
                            debinDashboardGroupsContainer
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DebinDashboardBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, with its
        // layout_ attributes not yet applied; the caller must attach getRoot itself, for example
        // through setContentView.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_activity_debin_v2_dashboard, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
