/*
 * Maps badge position JSON strings, in either case, onto CORNER or TITLE_RIGHT.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class BadgePosition {
    @SerializedName(value = "CORNER", alternate = ["corner"]) CORNER,
    @SerializedName(value = "TITLE_RIGHT", alternate = ["title_right"]) TITLE_RIGHT
}
