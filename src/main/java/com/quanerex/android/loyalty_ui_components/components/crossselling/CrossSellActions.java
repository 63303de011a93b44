/*
 * Declares callbacks for opening a deeplink and for opening a numbered card's deeplink.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling;

public interface CrossSellActions {
    void onDeeplinkAction(String deeplink);

    void onCardAction(int numberCard, String deeplink);
}
