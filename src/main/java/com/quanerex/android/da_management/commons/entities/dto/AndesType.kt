/*
 * Maps the lowercase type strings in JSON to enum constants through Gson; BadgeDto reads its type
 * field with it.
 */
package com.quanerex.android.da_management.commons.entities.dto

import com.google.gson.annotations.SerializedName

enum class AndesType {
    @SerializedName("generic")
    GENERIC,
    @SerializedName("neutral")
    NEUTRAL,
    @SerializedName("success")
    SUCCESS,
    @SerializedName("warning")
    WARNING,
    @SerializedName("error")
    ERROR,
    @SerializedName("highlight")
    HIGHLIGHT,
}
