/*
 * Pairs a type string with an optional index, serializable for transport.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class UpdateCheckboxDTO(
    val type: String,
    val index: Int?
): Serializable
