/*
 * Wraps the members tap as a no-argument function that passes the event's detail deep link and the
 * holder to FriendsHubActivity.openMembers. A null listener does nothing, and a listener of any
 * other type makes the cast throw.
 */
package com.mercadopago.android.multiplayer.tracing.adapters

import com.mercadopago.android.multiplayer.tracing.dto.TracingEventDto
import com.mercadopago.android.multiplayer.tracing.entities.friendshub.view.FriendsHubActivity

internal class FriendsHubMembersAction(
    private val adapter: EventsRequestAdapter,
    private val event: TracingEventDto,
    private val eventRequestViewHolder: CardsSectionHolder
) : () -> Unit {

    override fun invoke() {
        (adapter.listener as FriendsHubActivity?)?.openMembers(event.deepLinkDetail, eventRequestViewHolder)
    }
}
