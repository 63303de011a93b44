/*
 * Gson maps each of the three constants to the lowercase string in its SerializedName.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class Trait : Serializable {
    @SerializedName("header")
    HEADER,

    @SerializedName("button")
    BUTTON,

    @SerializedName("disabled")
    DISABLED;
}
