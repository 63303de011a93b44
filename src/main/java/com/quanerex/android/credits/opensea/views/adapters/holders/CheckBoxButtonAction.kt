/*
 * Turns a tap on a checkbox item's button into a call to onActionClick with that button's action,
 * read at tap time rather than at construction.
 */
package com.quanerex.android.credits.opensea.views.adapters.holders

import com.quanerex.android.credits.opensea.views.state.CheckBoxItem
import com.quanerex.android.fluxclient.model.entities.Action

class CheckBoxButtonAction(private val onActionClick: (Action) -> Unit, private val item: CheckBoxItem) : () -> Unit {
    override fun invoke() {
        onActionClick.invoke(item.content.button().action())
    }
}
