/*
 * Maps text part type JSON strings, in either case, onto TEXT or LINK.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class TextPartType {
    @SerializedName(value = "TEXT", alternate = ["text"]) TEXT,
    @SerializedName(value = "LINK", alternate = ["link"]) LINK
}
