/*
 * Turns a click on any view into a deeplink dispatch on a LoyaltyBuyLevelWidgetView, using the
 * widget, deeplink and mode fixed at construction.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level.factories;

import android.view.View;

import com.quanerex.android.loyalty_ui_components.components.buy_level.LoyaltyBuyLevelWidgetView;

public final class BuyLevelClickListener implements View.OnClickListener {
    public final LoyaltyBuyLevelWidgetView widget;
    public final String deeplink;
    /**
     * Any value other than 0 takes the default branch, which behaves the same as case 0.
     */
    public final int mode;

    public BuyLevelClickListener(LoyaltyBuyLevelWidgetView widget, String deeplink, int mode) {
        this.widget = widget;
        this.deeplink = deeplink;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // Both modes read the factory's static field before dispatching the deeplink
        switch (mode) {
            case 0:
                int anInt = BuyLevelButtonFactory.DEFAULT_FLAG;
                // The View passed to onClick is not consulted; only the stored widget and deeplink
                // are used.
                widget.onDeeplinkAction(deeplink);
                return;
            default:
                int anInt1 = BuyLevelButtonFactory.DEFAULT_FLAG;
                widget.onDeeplinkAction(deeplink);
                return;
        }
    }
}
