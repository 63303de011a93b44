/*
 * Serializable model pairing a mutable optional background color with a read-only optional
 * center-content flag.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FixedBottomListDTO(
    var backgroundColor: String? = null,
    val centerContent: Boolean? = null
) : Serializable
