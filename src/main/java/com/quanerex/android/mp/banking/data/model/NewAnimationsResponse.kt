/*
 * Holds one JSON animation entry read through Gson, mapping snake_case keys onto Kotlin
 * properties, with loop_items nesting further entries of the same type.
 */
package com.quanerex.android.mp.banking.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is nullable and defaults to null, so an absent key leaves null rather than
 * failing, and callers must null-check each one.
 */
@Model
internal data class NewAnimationsResponse(
    @SerializedName("step_id") val stepId: String? = null,
    val id: String? = null,
    @SerializedName("start_after") val startAfter: List<String>? = null,
    @SerializedName("loop_items") val loopItems: List<NewAnimationsResponse>? = null,
    val configuration: ConfigurationResponse? = null
)
