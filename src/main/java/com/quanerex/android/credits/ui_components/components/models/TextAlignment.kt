/*
 * Text alignment values that Gson reads and writes by name, with a lenient parser for loosely
 * formatted input.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class TextAlignment: Serializable {
    /**
     * Gson writes the lowercase `value` and also accepts the uppercase `alternate` when reading.
     */
    @SerializedName(value = "left", alternate = ["LEFT"])
    LEFT,
    @SerializedName(value = "center", alternate = ["CENTER"])
    CENTER,
    @SerializedName(value = "right", alternate = ["RIGHT"])
    RIGHT,
    @SerializedName(value = "justified", alternate = ["JUSTIFIED"])
    JUSTIFIED;

    /**
     * Null input reaches the `else` branch and yields LEFT; for example "center" becomes CENTER,
     * while "0" or "middle" give LEFT.
     */
    companion object {
        // Accepts both alignment names and numeric codes; anything else falls back to LEFT.
        fun fromString(value: String?): TextAlignment =
            when(value?.uppercase()) {
                "JUSTIFIED", "3" -> JUSTIFIED
                "CENTER", "1" -> CENTER
                "RIGHT", "2" -> RIGHT
                else -> LEFT
            }
    }
}
