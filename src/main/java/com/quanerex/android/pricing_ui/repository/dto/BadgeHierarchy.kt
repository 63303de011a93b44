/*
 * Maps badge hierarchy JSON strings, in upper or lower case, onto LOUD or QUIET.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class BadgeHierarchy {
    @SerializedName(value = "LOUD", alternate = ["loud"]) LOUD,
    @SerializedName(value = "QUIET", alternate = ["quiet"]) QUIET
}
