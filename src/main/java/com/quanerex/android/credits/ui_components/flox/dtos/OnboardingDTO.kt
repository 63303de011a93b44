package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Holds data for onboarding.
 *
 * @param backgroundColor Holds the overall color of the onboarding.
 * @param buttonPosition Holds the position of the buttons.
 * @param dismissEvent Holds the event that must be executed when the user closes the onboarding.
 * @param primaryButton Holds the content information of the primary button.
 * @param secondaryButton Holds the content information of the secondary button.
 */
@Model
data class OnboardingDTO(
    val backgroundColor: String? = null,
    val buttonPosition: String? = null,
    val dismissEvent: FloxEvent<*>? = null,
    val primaryButton: ButtonDTO? = null,
    val secondaryButton: ButtonDTO? = null
) : Serializable
