/*
 * Describes a store detail response, which holds a toolbar, a header, detail components, buttons,
 * events and tracking data.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ButtonApiModel2
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ParentComponentApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.EventApiModel

/**
 * Every field is nullable, so a response may leave out any section; code reading it must handle
 * null lists as well as empty ones.
 */
data class StoreDetailComponentApiModel(
    val toolbar: ToolbarApiModel2?,
    val header: HeaderApiModel2?,
    val details: List<ParentComponentApiModel>?,
    val buttons: List<ButtonApiModel2>?,
    val events: List<EventApiModel>?,
    val tracks: TrackApiModel?
)
