/*
 * Serializable storage payload whose map is read from the JSON key storage_data, plus an optional
 * mode.
 */
package com.quanerex.credits_sdui_engine.events.core_events.storage

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Both fields are nullable, so input may omit either.
 */
@Model
data class UpdateStorageData(
    @SerializedName("storage_data")
    val storageData: Map<String, Any>? = null,
    val mode: String? = null
) : Serializable
