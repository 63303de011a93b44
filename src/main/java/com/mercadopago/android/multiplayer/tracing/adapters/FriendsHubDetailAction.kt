/*
 * Wraps the tap on an event card as a no-argument function. When called, it asks the adapter's
 * listener to open the event's detail deep link for this holder. A null listener does nothing, and
 * any other listener type makes the cast throw.
 */
package com.mercadopago.android.multiplayer.tracing.adapters

import com.mercadopago.android.multiplayer.tracing.dto.TracingEventDto
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.view.FriendsHubActivity

internal class FriendsHubDetailAction(
    private val adapter: EventsRequestAdapter,
    private val event: TracingEventDto,
    private val eventRequestViewHolder: CardsSectionHolder
) : () -> Unit {

    override fun invoke() {
        (adapter.listener as FriendsHubActivity?)?.openDetail(event.deepLinkDetail, eventRequestViewHolder)
    }
}
