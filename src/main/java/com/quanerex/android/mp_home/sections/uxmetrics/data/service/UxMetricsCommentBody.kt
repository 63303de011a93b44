/*
 * Request body for posting a chosen option and an optional comment; Gson writes each property
 * under its snake_case key, and the event context falls back to one fixed value unless a caller
 * passes another.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.data.service

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class UxMetricsCommentBody(
    @SerializedName("option_id")
    val optionId: String,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("event_context")
    val eventContext: String = EVENT_CONTEXT
) {
    private companion object {
        const val EVENT_CONTEXT = "mini_ux_metrics_submit"
    }
}
