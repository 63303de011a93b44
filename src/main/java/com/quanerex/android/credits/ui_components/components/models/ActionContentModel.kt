/*
 * Describes serializable content for an action block: a required title, with subtitle, two event
 * buttons, a background color string, a padding flag and accessibility data.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Every field except title defaults to null, so callers can leave any of them unset.
 */
@Model
data class ActionContentModel(
    val title: String,
    val subtitle: String? = null,
    val primaryButton: EventButtonModel? = null,
    val secondaryButton: EventButtonModel? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = null,
    val accessibilityData: AccessibilityData? = null
) : Serializable
