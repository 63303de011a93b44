/*
 * Callback receiving the CardAction of a clicked card.
 */
package com.quanerex.android.instore_ui_components.core.card.listener;

import com.quanerex.android.instore_ui_components.core.card.model.CardAction;

public interface CardListener {
    void onCardClicked(CardAction cardAction);
}
