/*
 * Holds the content of a modal read from JSON by Gson: tracking data, a title, a description, and
 * confirm and cancel buttons.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Both buttons share one type and, like the text and track, are null when their key is absent.
 */
@Model
@Keep
data class DimoUnlinkModal(
    @SerializedName("track") val track: TrackDto? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("confirm_button") val confirmButton: DimoUnlinkModalButton? = null,
    @SerializedName("cancel_button") val cancelButton: DimoUnlinkModalButton? = null,
)
