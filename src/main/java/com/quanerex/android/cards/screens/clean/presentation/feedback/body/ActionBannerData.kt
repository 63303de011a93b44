/*
 * Describes an action banner with optional fields, like the centered variant, but it calls its
 * heading title instead of header.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ActionBannerData(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val button: ActionBannerButton? = null
)
