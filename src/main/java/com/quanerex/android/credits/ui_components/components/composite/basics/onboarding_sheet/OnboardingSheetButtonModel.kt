package com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Model representing a button in the Onboarding Sheet component.
 *
 * @property text The text displayed on the button.
 * @property hierarchy Defines the visual style of the button.
 * @property isEnabled Whether the button is enabled or disabled.
 * @property size Defines the button size.
 * @property primaryColor Defines the button color.
 * @property secondaryColor Optional secondary color.
 * @property accessibilityData Accessibility information for the button.
 * @property event The event triggered when the button is pressed.
 */
@Model
data class OnboardingSheetButtonModel(
    val text: String,
    val hierarchy: String? = null,
    val isEnabled: Boolean? = null,
    val size: String? = null,
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val accessibilityData: AccessibilityData? = null,
    val event: FloxEvent<*>? = null
) : ComponentModel2, Serializable {

    /**
     * A getter with no backing field, evaluated on each access and never null despite the nullable
     * type. It sits outside the constructor, so equals, hashCode, copy and Java serialization
     * ignore it.
     */
    override val modifiers: List<String>?
        get() = emptyList()
}
