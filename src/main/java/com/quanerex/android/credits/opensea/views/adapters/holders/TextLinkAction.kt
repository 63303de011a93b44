/*
 * Sends a link event's action to the text link holder's onActionClick when invoked; both are read
 * on each call.
 */
package com.quanerex.android.credits.opensea.views.adapters.holders

import com.quanerex.android.credits.opensea.model.entities.LinkEvent

class TextLinkAction(private val holder: TextLinkHolder, private val pair: LinkEvent) : () -> Unit {
    override fun invoke() {
        holder.onActionClick.invoke(pair.action())
    }
}
