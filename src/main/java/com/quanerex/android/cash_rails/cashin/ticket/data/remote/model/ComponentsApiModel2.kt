/*
 * Groups a pending-tickets response's tracking data, header, main area and buttons, each nullable,
 * as Gson maps them from same-named JSON keys.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class ComponentsApiModel2(
    @SerializedName("tracks")
    val tracks: TrackApiModel?,
    @SerializedName("header")
    val header: HeaderApiModel2?,
    @SerializedName("main")
    val main: MainApiModel2?,
    @SerializedName("buttons")
    val buttons: List<ButtonApiModel?>?
) {
    /**
     * The printed class name leaves out the 2 suffix.
     */
    override fun toString(): String =
        "ComponentsApiModel(tracks=$tracks, header=$header, main=$main, buttons=$buttons)"
}
