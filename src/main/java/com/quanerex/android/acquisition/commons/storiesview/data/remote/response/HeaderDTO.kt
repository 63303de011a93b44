/*
 * Carries a story header's progress-bar and close-button settings as read by Gson from snake_case
 * keys, and copies them into the Header2 domain model.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.storiesview.domain.model.Header2
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HeaderDTO(
    @SerializedName("show_progress")
    val showProgress: Boolean,
    @SerializedName("color_progress")
    val colorProgress: String?,
    @SerializedName("show_close_button")
    val showCloseButton: Boolean,
    @SerializedName("accessibility_close_text_button")
    val accessibilityCloseTextButton: String? = null
) : Serializable {
    /**
     * Named arguments make field order irrelevant; the nullable progress color and accessibility
     * text are passed through unchanged, null included.
     */
    fun toDomain() = Header2(
        showProgress = showProgress,
        colorProgress = colorProgress,
        showCloseButton = showCloseButton,
        accessibilityCloseTextButton = accessibilityCloseTextButton
    )
}
