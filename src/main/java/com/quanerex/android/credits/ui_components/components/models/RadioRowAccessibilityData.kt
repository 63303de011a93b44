/*
 * Pairs accessibility data for a radio row when selected and when unselected.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RadioRowAccessibilityData(
    val selectedState: AccessibilityData,
    val unselectedState: AccessibilityData
) : Serializable
