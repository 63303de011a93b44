/*
 * Holds one text line for the onboarding sheet, with optional font, padding and accessibility
 * settings.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontModel
import java.io.Serializable

/**
 * withPadding defaults to false but is nullable, so readers must handle null as well as false.
 */
@Model
data class OnboardingSheetTextModel(
    val text: String,
    val fontProperties: FontModel? = null,
    val withPadding: Boolean? = false,
    val accessibilityData: AccessibilityData? = null,
) : Serializable
