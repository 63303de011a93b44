/*
 * Holds a ticket screen payload as nullable detail components, buttons, events and tracking data;
 * with no SerializedName, JSON keys match property names under the Gson naming policy in use.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ButtonApiModel2
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ParentComponentApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.EventApiModel

internal data class ComponentTicketV3ApiModel(
    val details: List<ParentComponentApiModel>?,
    val buttons: List<ButtonApiModel2>?,
    val events: List<EventApiModel>?,
    val tracks: TrackApiModel?
)
