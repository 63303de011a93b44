/*
 * Wraps a member tap as a no-argument function that passes member.action to
 * TracingEventActivity.openDeepLink via the holder's listener. A null listener does nothing, and a
 * listener of any other type throws.
 */
package com.mercadopago.android.multiplayer.tracing.adapters

import com.mercadopago.android.multiplayer.tracing.entities.tracingevent.view.TracingEventActivity
import com.mercadopago.android.multiplayer.tracing.model.EventMember

internal class OpenDeepLinkAction(
    private val holder: EventMemberViewHolder,
    private val member: EventMember
) : () -> Unit {

    override fun invoke() {
        (holder.listener as TracingEventActivity?)?.openDeepLink(member.action)
    }
}
