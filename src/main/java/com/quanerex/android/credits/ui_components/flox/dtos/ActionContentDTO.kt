/*
 * Carries an action block's required title and optional subtitle, primary and secondary buttons,
 * background color, padding flag and accessibility data.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import java.io.Serializable

/**
 * Every field except title defaults to null, so a title alone builds a valid instance.
 */
@Model
data class ActionContentDTO(
    val title: String,
    val subtitle: String? = null,
    val primaryButton: ButtonDTO? = null,
    val secondaryButton: ButtonDTO? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = null,
    val accessibilityData: AccessibilityData? = null,
) : Serializable
