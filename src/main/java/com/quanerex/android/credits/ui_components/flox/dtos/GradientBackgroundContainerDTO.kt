/*
 * Immutable serializable model with two optional color strings and an optional gradient height,
 * all defaulting to null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GradientBackgroundContainerDTO(
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val gradientHeight: Double? = null
) : Serializable
