package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Handles data for onboarding page.
 *
 * @param image Holds the vector/image resources.
 * @param title Holds the title.
 * @param subtitle Holds the subtitle.
 * @param body Holds the body text description.
 * @param actionButtons Holds the action buttons.
 * @param backgroundColor Holds the background color.
 * @param pageChangeEvent Holds the event that must be executed when the onboarding page is opened.
 * @param accessibilityData Holds the value that can be displayed through screen readers.
 */
@Model
data class OnboardingPageDTO(
    val image: String,
    val title: String,
    val subtitle: String? = null,
    val body: String? = null,
    val actionButtons: List<ButtonDTO>? = null,
    val backgroundColor: String? = null,
    val pageChangeEvent: FloxEvent<*>? = null,
    val accessibilityData: AccessibilityData? = null
) : Serializable
