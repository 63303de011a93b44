/*
 * Describes one story button as read from JSON and maps it field by field into a StoryButton, with
 * no value checked or changed.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoryButton
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonDTO(
    @SerializedName("title") val title: String,
    @SerializedName("button_type") val buttonType: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("button_size") val buttonSize: String? = null,
    @SerializedName("left_icon") val leftIcon: String? = null,
    @SerializedName("track") val track: TrackModel? = null
) : Serializable {
    /**
     * Arguments are passed positionally in declaration order, so reordering either side swaps
     * values.
     */
    fun toDomain() = StoryButton(
        title,
        buttonType,
        deeplink,
        buttonSize,
        leftIcon,
        track
    )
}
