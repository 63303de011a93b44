/*
 * Maps the JSON for an unlink confirmation modal: a tracking payload, a title, a description, and
 * confirm and cancel buttons parsed as nested DimoUnlinkModalButtonDto objects. Any part may be
 * missing, so callers must null-check each field.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * The keys confirm_button and cancel_button are snake_case while the properties are camelCase. The
 * SerializedName annotations map one to the other; without them those properties would be left
 * null.
 */
@Keep
@Model
data class DimoUnlinkModalDto(
    @SerializedName("track")
    val track: TrackDto? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("confirm_button")
    val confirmButton: DimoUnlinkModalButtonDto? = null,
    @SerializedName("cancel_button")
    val cancelButton: DimoUnlinkModalButtonDto? = null
)
