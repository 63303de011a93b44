/*
 * Carries the brick id and the optional weight that ChildrenSettingsDTO reads when it builds a
 * settings model.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ChildrenSettingsDataDTO(
    val brickId: String,
    val weight: Int?,
) : Serializable
