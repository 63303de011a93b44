/*
 * Carries a single-button action block: a required title and optional subtitle, button, background
 * color and accessibility data.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if a non-null button is itself Serializable.
 */
@Model
data class ActionDTO(
    val title: String,
    val subtitle: String? = null,
    val button: ButtonDTO? = null,
    val backgroundColor: String? = null,
    val accessibilityData: AccessibilityData? = null,
) : Serializable
