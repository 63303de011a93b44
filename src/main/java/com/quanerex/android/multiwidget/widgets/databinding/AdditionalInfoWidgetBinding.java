/*
 * Holds an inflated widget view together with its badge child, looked up once so that callers
 * reach the badge through a field instead of searching the tree again. The constructor is private,
 * so bind is the only way to get an instance, and bind either returns both views or throws.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.multiwidget.widgets.common.badge.view.BadgeView;

public final class AdditionalInfoWidgetBinding implements ViewBinding {
    public final View rootView;
    public final BadgeView badge;

    private AdditionalInfoWidgetBinding(View view, BadgeView badgeView) {
        this.rootView = view;
        this.badge = badgeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static AdditionalInfoWidgetBinding bind(View view) {
        int id = WidgetIds.wallet_home_additional_info_widget_badge;
        BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(view, id);
        if (badgeView != null) {
            return new AdditionalInfoWidgetBinding(view, badgeView);
        }
        // Reached only when the badge lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
