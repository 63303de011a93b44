/*
 * Serializable pair of accessibility data for a radio row's selected and unselected states, turned
 * into the component model.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.RadioRowAccessibilityData
import java.io.Serializable

@Model
data class RadioRowAccessibilityDataDTO(
        val selectedState: AccessibilityData,
        val unselectedState: AccessibilityData
) : Serializable
{
    // Passes both states by position to the model's constructor, selected first and then
    // unselected, with no other change.
    fun toModel(): RadioRowAccessibilityData {
        return RadioRowAccessibilityData(selectedState, unselectedState);
    }
}
