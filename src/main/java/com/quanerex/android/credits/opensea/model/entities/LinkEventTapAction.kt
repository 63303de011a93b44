/*
 * Tap handler that, when invoked, passes the wrapped event's action to the onTap callback.
 */
package com.quanerex.android.credits.opensea.model.entities

import com.quanerex.android.fluxclient.model.entities.Action

internal class LinkEventTapAction (
    private val onTap : (Action) -> Unit,
    private val event: LinkEvent
) : () -> Unit {
    override fun invoke()  {
        onTap(event.action)
    }
}
