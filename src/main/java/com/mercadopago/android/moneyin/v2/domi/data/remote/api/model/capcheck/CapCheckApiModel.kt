/*
 * Holds the cap check screen payload from a remote response: a view track, an asset string,
 * string-keyed delete parameters and a list of buttons.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.capcheck

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * All four properties are nullable, including the map and the list, so consumers must check each.
 */
@Keep
@Model
data class CapCheckApiModel(
    val viewTrack: TrackApiModel?,
    val asset: String?,
    val singleScheduleDeleteParams: Map<String, String>?,
    val buttons: List<ComplexButtonApiModel>?,
)
