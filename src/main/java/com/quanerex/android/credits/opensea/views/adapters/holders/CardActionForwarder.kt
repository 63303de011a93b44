/*
 * Relays each Action to the card holder's onActionClick, resolved anew on every call.
 */
package com.quanerex.android.credits.opensea.views.adapters.holders

import com.quanerex.android.fluxclient.model.entities.Action

class CardActionForwarder(val holder: CardHolder) : (Action) -> Unit {
    override fun invoke(action: Action) {
        holder.onActionClick.invoke(action)
    }
}
