/*
 * Describes a button as parsed data (target, label, enabled flag, size and hierarchy), where Gson
 * reads the lowercase JSON strings into enum constants through @SerializedName.
 */
package com.quanerex.android.px.pmselector.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AndesButtonModel(
    val target: String,
    val text: String,
    val hierarchy: Hierarchy,
    val size: Size,
    val isEnabled: Boolean
) : Serializable {

    enum class Size {
        @SerializedName("small")
        SMALL,
        @SerializedName("medium")
        MEDIUM,
        @SerializedName("large")
        LARGE
    }

    enum class Hierarchy {
        @SerializedName("transparent")
        TRANSPARENT,
        @SerializedName("quiet")
        QUIET,
        @SerializedName("loud")
        LOUD
    }
}
