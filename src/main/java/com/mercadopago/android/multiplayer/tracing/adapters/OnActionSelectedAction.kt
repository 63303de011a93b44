/*
 * Wraps a member action as a no-argument function that passes member.action to
 * TracingEventActivity.onActionSelected through the holder's listener. A null listener does
 * nothing, and any other type throws on the cast.
 */
package com.mercadopago.android.multiplayer.tracing.adapters

import com.mercadopago.android.multiplayer.tracing.entities.tracingevent.view.TracingEventActivity
import com.mercadopago.android.multiplayer.tracing.model.EventMember

internal class OnActionSelectedAction(
    private val holder: EventMemberViewHolder,
    private val member: EventMember
) : () -> Unit {

    override fun invoke() {
        (holder.listener as TracingEventActivity?)?.onActionSelected(action = member.action)
    }
}
