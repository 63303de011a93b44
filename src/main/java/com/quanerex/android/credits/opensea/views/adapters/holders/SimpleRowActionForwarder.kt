/*
 * Relays each Action to the simple row holder's onActionClick, looked up at call time.
 */
package com.quanerex.android.credits.opensea.views.adapters.holders

import com.quanerex.android.fluxclient.model.entities.Action

class SimpleRowActionForwarder(private val holder: SimpleRowHolder) : (Action) -> Unit {
    override fun invoke(action: Action) {
        holder.onActionClick.invoke(action)
    }
}
