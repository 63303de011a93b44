/*
 * Feedback kinds with a priority. Lower numbers are validated first, so ERROR (0) comes before
 * WARNING (1) and HIGHLIGHT (4) comes last.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation

import com.google.gson.annotations.SerializedName

enum class ValidationFeedbackType(val priority: Int) {
    @SerializedName("neutral")
    NEUTRAL(2),
    @SerializedName("success")
    SUCCESS(3),
    @SerializedName("warning")
    WARNING(1),
    @SerializedName("error")
    ERROR(0),
    @SerializedName("highlight")
    HIGHLIGHT(4);

    companion object
}
