/*
 * Declares one callback that receives a deeplink string to act on.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level;

public interface BuyLevelActionsDelegate {
    void onDeeplinkAction(String deeplink);
}
