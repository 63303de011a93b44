/*
 * Holds the icon name that the right-column getter compares exactly against its icon constants.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FujiSuggestionRightColumnModel(
    var iconName: String,
) : Serializable
