/*
 * Inflates the report activity layout and wraps it in a binding that exposes the root
 * ConstraintLayout. bind checks that the fragment container child exists before it builds the
 * binding, and throws a NullPointerException naming the missing resource when it does not; inflate
 * passes a newly inflated view into bind.
 */
package com.quanerex.android.cash_rails.report.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.report.LayoutIds;
import com.quanerex.android.cash_rails.report.ResourceIds;

public final class CashRailsReportActivityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    private CashRailsReportActivityBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootLayout = constraintLayout;
    }

    public static CashRailsReportActivityBinding bind(View view) {
        int i = ResourceIds.fragment_container_report_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
        if (fragmentContainerView != null) {
            // The root itself is cast to ConstraintLayout, so a layout whose root is another view
            // type fails here with a ClassCastException.
            return new CashRailsReportActivityBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CashRailsReportActivityBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must attach
        // getRoot itself.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_report_activity_report, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
