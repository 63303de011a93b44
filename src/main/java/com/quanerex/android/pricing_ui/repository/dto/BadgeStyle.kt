/*
 * Maps badge style JSON strings onto five styles; Gson reads either the upper- or lower-case name
 * but always writes the upper-case one.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class BadgeStyle {
    @SerializedName(value = "NEUTRAL", alternate = ["neutral"]) NEUTRAL,
    @SerializedName(value = "HIGHLIGHT", alternate = ["highlight"]) HIGHLIGHT,
    @SerializedName(value = "SUCCESS", alternate = ["success"]) SUCCESS,
    @SerializedName(value = "WARNING", alternate = ["warning"]) WARNING,
    @SerializedName(value = "ERROR", alternate = ["error"]) ERROR
}
