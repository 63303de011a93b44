/*
 * Describes one styled stretch of text by start and end offsets, with optional bold, color and
 * link settings. Every field is read-only and may be null.
 */
package com.quanerex.android.flox.andes_components.andes_typography.typography.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TypographyRange(
    val start: Int? = null,
    val end: Int? = null,
    val bold: Boolean? = null,
    val color: String? = null,
    val link: TypographyLink? = null
) : Serializable
