/*
 * Lazily looks up one child of an AvailableLimitView, picked by the id fixed at construction: the
 * title text, the value text, the money amount or the icon container. invoke returns Object, so
 * callers cast the result to the view type that matches their id.
 */
package com.quanerex.android.creditcard.dashboard.components.views;

import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.creditcard.dashboard.DashboardIds;
import com.quanerex.android.credits.ui_components.components.views.TextView;

import kotlin.jvm.functions.Function0;

public final class PaymentViewLookup implements Function0<Object> {
    // selects which child view this lambda returns
    public final int lookupId;
    public final AvailableLimitView limitView;

    public PaymentViewLookup(AvailableLimitView availableLimitView, int i) {
        this.lookupId = i;
        this.limitView = availableLimitView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view is held as Object and cast to View in each branch, so every lookup depends on
        // AvailableLimitView being a View subclass.
        Object obj = this.limitView;
        switch (this.lookupId) {
            case 0:
                int i = AvailableLimitView.flags;
                return (TextView) ((View) obj).findViewById(com.quanerex.android.creditcard.dashboard.DashboardIds.title);
            case 1:
                int i2 = AvailableLimitView.flags;
                return (TextView) ((View) obj).findViewById(DashboardIds.value);
            case 2:
                int i3 = AvailableLimitView.flags;
                return (AndesMoneyAmount) ((View) obj).findViewById(DashboardIds.amount_properties);
            // Any id other than 0, 1 or 2 returns the icon container. A found view of another type
            // throws ClassCastException, and a missing one yields null.
            default:
                int i4 = AvailableLimitView.flags;
                return (FrameLayout) ((View) obj).findViewById(DashboardIds.icon);
        }
    }
}
