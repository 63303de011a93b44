/*
 * Pairs an integer percentage, which may be null, with a color string.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Color is non-nullable in Kotlin, unlike percentage, so Kotlin callers read it without a null
 * check.
 */
@Model
data class ProgressStep(
    @SerializedName("percentage") val percentage: Int?,
    @SerializedName("color") val color: String
) : Serializable
