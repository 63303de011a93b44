/*
 * Maps the lowercase color names in the server JSON to enum constants through @SerializedName, so
 * Kotlin names can change without touching the wire format.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class TextViewColorResponse {
    @SerializedName("primary")
    Primary,
    @SerializedName("secondary")
    Secondary,
    @SerializedName("disabled")
    Disabled,
    @SerializedName("inverted")
    Inverted,
    @SerializedName("negative")
    Negative,
    @SerializedName("caution")
    Caution,
    /**
     * Gson reads any color string not listed here as null.
     */
    @SerializedName("positive")
    Positive
        }
