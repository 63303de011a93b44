/*
 * Selects the bar's behavior: determinate fills once over the model's duration, while
 * indeterminate loops a fill-then-collect cycle of four phases.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ProgressBarType : Serializable {
    @SerializedName("determinate", alternate = ["DETERMINATE"])
    DETERMINATE,

    @SerializedName("indeterminate", alternate = ["INDETERMINATE"])
    INDETERMINATE;

    companion object
}
