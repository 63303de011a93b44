/*
 * Describes one suggestion entry: texts, initials, a badge, an icon and an ActionModel. Every
 * field is nullable, so callers must handle each missing value.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class SuggestionModel(
    val nameInitials: String?,
    val title: String?,
    val description: String?,
    val type: String?,
    val icon: IconModel?,
    val subtitle: String?,
    val action: ActionModel?,
    val badge: String?,
) : Serializable
