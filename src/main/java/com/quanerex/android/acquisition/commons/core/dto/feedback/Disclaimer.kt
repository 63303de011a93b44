/*
 * Holds a disclaimer's icon and text; Serializable so FeedbackResponse can embed it.
 */
package com.quanerex.android.acquisition.commons.core.dto.feedback

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Disclaimer(
    val icon: String,
    val text: String
) : Serializable
