/*
 * Bold span read from JSON keys "from" and "to" into startIndex and endIndex, stored exactly as
 * received.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BoldResponse(
    @SerializedName("from") val startIndex: Int,
    @SerializedName("to") val endIndex: Int
) : Serializable
