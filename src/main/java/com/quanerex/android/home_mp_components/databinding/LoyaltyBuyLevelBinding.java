/*
 * Wraps the buy-level layout, whose root is a LinearLayout holding a LoyaltyBuyLevelWidgetView, so
 * callers reach the widget through a typed field. inflate builds the layout with no parent and
 * hands it to bind, which looks the widget up by id among the root's descendants. bind either
 * returns a binding or throws an exception that names the missing id.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.HomeMpComponentsIds;
import com.quanerex.android.home_mp_components.HomeMpComponentsLayouts;
import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetView;

public final class LoyaltyBuyLevelBinding implements ViewBinding {
    public final LoyaltyBuyLevelWidgetView widgetView;
    public final LinearLayout root;

    private LoyaltyBuyLevelBinding(LinearLayout root, LoyaltyBuyLevelWidgetView widgetView) {
        this.root = root;
        this.widgetView = widgetView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LoyaltyBuyLevelBinding bind(View rootView) {
        // The cast runs before the child lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when the widget is present.
        LinearLayout rootLinearLayout = (LinearLayout) rootView;
        int id = HomeMpComponentsIds.loyalty_widget_view;
        LoyaltyBuyLevelWidgetView widgetView = (LoyaltyBuyLevelWidgetView) ViewBindings.findChildViewById(rootView, id);
        if (widgetView != null) {
            return new LoyaltyBuyLevelBinding(rootLinearLayout, widgetView);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    public static LoyaltyBuyLevelBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(HomeMpComponentsLayouts.loyalty_ui_components_mp_component_buy_level,
                null, false);
        return bind(view);
    }
}
