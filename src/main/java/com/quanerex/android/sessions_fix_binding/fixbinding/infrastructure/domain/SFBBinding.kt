/*
 * Carries a required seed and an optional device id, which Gson maps from the JSON keys seed and
 * device_id.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SFBBinding(
    @SerializedName("seed")
    val seed: String,
    @SerializedName("device_id")
    val deviceId: String? = null
)
