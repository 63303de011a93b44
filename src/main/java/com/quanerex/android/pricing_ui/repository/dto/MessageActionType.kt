/*
 * Maps message action JSON strings onto PRIMARY, SECONDARY or LINK; on output Gson writes only the
 * upper-case name.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class MessageActionType {
    @SerializedName(value = "PRIMARY", alternate = ["primary"]) PRIMARY,
    @SerializedName(value = "SECONDARY", alternate = ["secondary"]) SECONDARY,
    @SerializedName(value = "LINK", alternate = ["link"]) LINK
}
