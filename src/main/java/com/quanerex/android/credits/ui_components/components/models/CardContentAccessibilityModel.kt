/*
 * Groups optional accessibility data for a card's table header, table and body; any part may be
 * absent.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardContentAccessibilityModel(
    val tableHeader: AccessibilityData? = null,
    val table: AccessibilityData? = null,
    val body: AccessibilityData? = null
) : Serializable
