/*
 * Closed set of two suggestion shapes, each a serializable data class that can carry an ActionUI.
 */
package com.quanerex.android.transfers_components.core.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
sealed class SmartSuggestion {
    /**
     * Circle form: nameInitials and title are required, and the badge, texts, icon and action may
     * be null.
     */
    @Keep
    @Model
    data class SuggestionCircle(
        val nameInitials: String,
        val title: String,
        val badge: String?,
        val description: String?,
        val subtitle: String?,
        val icon: IconUI?,
        val action: ActionUI?
    ): SmartSuggestion(), Serializable

    /**
     * Card form: title, description and institutionName are required, while the image and action
     * may be null.
     */
    @Keep
    @Model
    data class SuggestionCard(
        val title: String,
        val description: String,
        val institutionImage: String?,
        val institutionName: String,
        val action: ActionUI?
    ): SmartSuggestion(), Serializable
}
