/*
 * Describes one textlist entry as plain text, rich text and optional typography ranges over that
 * text, serializable with its parent brick data.
 */
package com.quanerex.android.flox.andes_components.andes_typography.textlist.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components.andes_typography.typography.model.TypographyRange
import java.io.Serializable

@Model
data class TypographyTextlistItem(
    val text: String? = null,
    val richText: String? = null,
    val ranges: List<TypographyRange>? = null
) : Serializable
