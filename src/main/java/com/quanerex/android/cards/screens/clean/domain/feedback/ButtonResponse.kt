/*
 * Models one action button from JSON: title, button_type and deeplink are required strings, while
 * popup, size, left icon and a TrackModel payload are optional and default to null.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("button_type")
    val buttonType: String,

    @SerializedName("deeplink")
    val deeplink: String,

    @SerializedName("popup")
    val popup: Popup? = null,

    @SerializedName("button_size")
    val buttonSize: String? = null,

    @SerializedName("left_icon")
    val leftIcon: String? = null,

    @SerializedName("track")
    val track: TrackModel? = null
) : Serializable {
    companion object {
        /**
         * Raising this makes Java deserialization reject buttons serialized under the old value.
         */
        const val serialVersionUID = 1L
    }
}
