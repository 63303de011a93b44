/*
 * Gives typed access to the cross-selling layout: a LinearLayout root and the
 * LoyaltyCrossSellWidgetView found under it by id. Callers either call inflate, which creates the
 * layout detached and goes straight to bind, or call bind on a view they already hold.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.HomeMpComponentsIds;
import com.quanerex.android.home_mp_components.HomeMpComponentsLayouts;
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetView;

public final class LoyaltyCrossSellBinding implements ViewBinding {
    public final LoyaltyCrossSellWidgetView widgetView;
    public final LinearLayout root;

    private LoyaltyCrossSellBinding(LinearLayout root, LoyaltyCrossSellWidgetView widgetView) {
        this.root = root;
        this.widgetView = widgetView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LoyaltyCrossSellBinding bind(View rootView) {
        LinearLayout rootLoyaltyCrossSell = (LinearLayout) rootView;
        int id = HomeMpComponentsIds.loyalty_widget_view;
        LoyaltyCrossSellWidgetView widgetView = (LoyaltyCrossSellWidgetView) ViewBindings.findChildViewById(rootView, id);
        if (widgetView != null) {
            return new LoyaltyCrossSellBinding(rootLoyaltyCrossSell, widgetView);
        } else {
            // getResourceName turns the numeric id into its resource name for the message; for an
            // id with no resource entry it throws Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    public static LoyaltyCrossSellBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view unattached, so the caller must add
        // it to a hierarchy.
        View view = inflater.inflate(HomeMpComponentsLayouts.loyalty_ui_components_mp_component_crossselling,
                null, false);
        return bind(view);
    }
}
