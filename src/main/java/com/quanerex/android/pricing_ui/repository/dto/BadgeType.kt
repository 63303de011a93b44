/*
 * Maps badge type JSON strings onto PILL, NOTIFICATION or DOT; a string matching neither spelling
 * leaves the Gson field null.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class BadgeType {
    @SerializedName(value = "PILL", alternate = ["pill"]) PILL,
    @SerializedName(value = "NOTIFICATION", alternate = ["notification"]) NOTIFICATION,
    @SerializedName(value = "DOT", alternate = ["dot"]) DOT
}
