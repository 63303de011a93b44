/*
 * Sends the stored link event's action to the given onActionClick callback each time it is
 * invoked.
 */
package com.quanerex.android.credits.opensea.views.adapters.holders

import com.quanerex.android.credits.opensea.model.entities.LinkEvent
import com.quanerex.android.fluxclient.model.entities.Action

class CheckBoxLinkAction(private val onActionClick: (Action) -> Unit, private val pair: LinkEvent) : () -> Unit {
    override fun invoke() {
        onActionClick.invoke(pair.action())
    }
}
