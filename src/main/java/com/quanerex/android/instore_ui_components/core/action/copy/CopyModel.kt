/*
 * Carries the data for a copy action: Gson reads the required text to copy from "text_to_copy" and
 * an optional feedback string from "user_feedback".
 */
package com.quanerex.android.instore_ui_components.core.action.copy

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.action.ActionModel

@Model
class CopyModel(
    @SerializedName("text_to_copy")
        val textToCopy: String,
    @SerializedName("user_feedback") val userFeedback: String?
) : ActionModel()
