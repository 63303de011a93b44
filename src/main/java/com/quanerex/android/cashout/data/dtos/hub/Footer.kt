/*
 * Carries extraction details from JSON: a text key, a limit and that limit's cost.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The limit and cost arrive as strings, so any numeric use must parse them first.
 */
@Keep
@Model
data class Footer(
@SerializedName("extraction_odr_key")
val extractionOdrKey: String?,
@SerializedName("extraction_limit")
val extractionLimit: String?,
@SerializedName("extraction_limit_cost")
val extractionLimitCost: String?
)
