/*
 * Carries screen-wide onboarding settings: an optional background colour, a dismiss callback and
 * primary and secondary buttons, the last three defaulting to null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class OnboardingModel(
    val backgroundColor: String?,
    val dismissEvent: (() -> Unit)? = null,
    val primaryButton: EventButtonModel? = null,
    val secondaryButton: EventButtonModel? = null
) : Serializable
