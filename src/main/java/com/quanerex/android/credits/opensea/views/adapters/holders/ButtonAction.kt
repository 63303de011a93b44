/*
 * Binds a button item to a no-argument click callback that sends the item's button action to
 * onActionClick, fetched on each click.
 */
package com.quanerex.android.credits.opensea.views.adapters.holders

import com.quanerex.android.credits.opensea.views.state.ButtonItem
import com.quanerex.android.fluxclient.model.entities.Action

class ButtonAction(private val onActionClick: (Action) -> Unit, private val item: ButtonItem) : () -> Unit {
    override fun invoke() {
        onActionClick.invoke(item.button.action())
    }
}
