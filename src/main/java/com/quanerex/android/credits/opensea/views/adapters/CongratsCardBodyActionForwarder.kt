/*
 * Passes each Action to the adapter's onActionClick, which is looked up on every call, so the
 * adapter's current handler is used.
 */
package com.quanerex.android.credits.opensea.views.adapters

import com.quanerex.android.fluxclient.model.entities.Action

class CongratsCardBodyActionForwarder(private val adapter: CongratsCardBodyAdapter) : (Action) -> Unit {
    override fun invoke(action: Action) {
        adapter.onActionClick.invoke(action)
    }
}
