/*
 * Holds a header button's icon, its target and tracking data, each nullable as Gson maps them.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class HeaderButtonApiModel2(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?
) {
    /**
     * Prints the class name without its 2 suffix.
     */
    override fun toString(): String = "HeaderButtonApiModel(icon=$icon, target=$target, tracks=$tracks)"
}
