/*
 * A radio option from JSON: title, selection flag, type and tracking.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * An absent is_selected key leaves isSelected null rather than false.
 */
@Keep
@Model
data class RemoteRadioButtonInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    val track: RemoteTrack? = null
)
