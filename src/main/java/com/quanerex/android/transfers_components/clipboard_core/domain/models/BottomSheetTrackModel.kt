/*
 * Holds the tracking fields of a bottom sheet, all of them nullable.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * In Kotlin calls, path and type may be left out, but extraData must always be passed, even if
 * only as null.
 */
@Keep
@Model
data class BottomSheetTrackModel(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("extra_data")
    val extraData: Map<String, String>?
)
