/*
 * Holds text with linked segments, where each pair in linkEvents couples a string with its own
 * callback, separate from the single event callback.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextLinkModel(
    val text: String?,
    val linkEvents: List<Pair<String, () -> Unit>>?,
    val event: () -> Unit,
    val backgroundColor: String?,
    val withPadding: Boolean?,
    val align: TextAlignment?,
    val fontSize: FontSize? = null,
    val accessibilityText: String? = null,
) : Serializable
