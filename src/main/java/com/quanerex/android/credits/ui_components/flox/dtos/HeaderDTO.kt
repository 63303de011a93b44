/*
 * Immutable serializable header model in which the task string is the only required field. Detail,
 * background color, accessibility data and the padding flag are optional and default to null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import java.io.Serializable

@Model
data class HeaderDTO(
    val task: String,
    val detail: String? = null,
    val backgroundColor: String? = null,
    val accessibilityData: AccessibilityData? = null,
    val withPadding: Boolean? = null
) : Serializable
