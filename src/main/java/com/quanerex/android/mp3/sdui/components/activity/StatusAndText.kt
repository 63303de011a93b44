package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * StatusAndText activity: a small section with:
 * - a line text that describes the status.
 * - a more descriptive text.
 */
@Serializable
@SerialName("status_and_text")
data class StatusAndText(
    val content: Content,
) : ActivityDescription {
    @Serializable
    @SerialName("com.quanerex.android.mp3.sdui.components.activity.ActivityDescription.StatusAndText.Content")
    @Immutable
    data class Content(
        val status: String,
        val text: String,
    )
}
