/*
 * Top-level hub response combining a view track, a list of ScheduleGroupApiModel groups, an
 * EmptyStateApiModel and a button.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.hub

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * Groups and emptyState are independent nullable fields, so a response may carry both, either or
 * neither.
 */
@Keep
@Model
data class HubApiModel(
    val viewTrack: TrackApiModel?,
    val groups: List<ScheduleGroupApiModel>?,
    val emptyState: EmptyStateApiModel?,
    val button: ButtonApiModel?
)
