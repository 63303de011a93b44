/*
 * Builds a TicketService from a RestClient builder on each call. It keeps no cached instance, so
 * every caller gets a newly built service.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.model

import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.restclient.RestClient

class TicketServiceProvider {

    companion object {
        fun createService(): TicketService =
            RestClient.createBuilder(j5.j()).create(TicketService::class.java)
    }
}
