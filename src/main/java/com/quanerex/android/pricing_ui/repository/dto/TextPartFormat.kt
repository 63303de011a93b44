/*
 * Maps text part format JSON strings, in either case, onto NORMAL or BOLD.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class TextPartFormat {
    @SerializedName(value = "NORMAL", alternate = ["normal"]) NORMAL,
    @SerializedName(value = "BOLD", alternate = ["bold"]) BOLD
}
