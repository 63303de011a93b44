/*
 * Carries a title with optional padding and alignment as a serializable value.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import java.io.Serializable

/**
 * Alignment defaults to LEFT yet stays nullable, so readers must handle null.
 */
@Model
class TitleDTO(
    val title: String,
    val withPadding: Boolean? = null,
    val alignment : TextAlignment? = TextAlignment.LEFT
): Serializable
