/*
 * Binds a dashboard group layout, a header plus a LinearLayout that holds the group's content, to
 * typed references. bind finds the content container first, then the header's root view, and
 * passes that root to DashboardGroupHeaderBinding.bind so the header's button and title are
 * checked as well.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyin.v2.R;

public final class DashboardGroupViewBinding implements ViewBinding {
    public final LinearLayout dashboardGroupContent;
    public final DashboardGroupHeaderBinding dashboardGroupHeader;
    public final ConstraintLayout rootView;

    /**
     * dashboardGroupHeader is a full nested binding, so the header's views are reached as
     * dashboardGroupHeader.groupAction and dashboardGroupHeader.groupTitle.
     */
    private DashboardGroupViewBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, DashboardGroupHeaderBinding dashboardGroupHeaderBinding) {
        this.rootView = constraintLayout;
        this.dashboardGroupContent = linearLayout;
        this.dashboardGroupHeader = dashboardGroupHeaderBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DashboardGroupViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyin_v2_debin_dashboard_group_view, null, false));
    }

    public static DashboardGroupViewBinding bind(View view) {
        int id = R.id.dashboard_group_content;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.dashboard_group_header;
            // The header is fetched as a plain View because only its root carries this ID; if one
            // of its own children is missing, the nested bind throws with a header ID instead of
            // one from this layout.
            View headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                return new DashboardGroupViewBinding((ConstraintLayout) view, linearLayout, DashboardGroupHeaderBinding.bind(headerView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
