/*
 * Link with optional wording, tracking data and deeplink; toString, equals and hashCode all use
 * the same three fields, so equal instances always hash alike.
 */
package com.quanerex.android.activation.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class LinkModel(
    @SerializedName("wording") val wording: String?,
    @SerializedName("track") val track: TrackModel? = null,
    @SerializedName("deeplink") val deeplink: String?
) {
    override fun toString(): String {
        return "LinkModel(wording=$wording, track=$track, deeplink=$deeplink)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkModel) return false

        if (wording != other.wording) return false
        if (track != other.track) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order, with each null counting as 0: all three null
        // gives 0, otherwise the result is 31*(31*h(wording)+h(track))+h(deeplink).
        var result = wording?.hashCode() ?: 0
        result = 31 * result + (track?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)

        return result
    }
}
