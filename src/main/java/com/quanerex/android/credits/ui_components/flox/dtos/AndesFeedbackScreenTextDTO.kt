/*
 * Holds the text of a feedback screen: a required title, plus an optional overline, description,
 * highlight, bold fragments and body links.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesFeedbackScreenTextDTO(
    val title: String,
    val overline: String? = null,
    val description: String? = null,
    val highlight: String? = null,
    val boldText: List<String>? = null,
    val links: AndesBodyLinksDTO? = null,
) : Serializable
