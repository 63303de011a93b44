/*
 * Describes a centered action banner whose header, description, image and button are all optional
 * and default to null.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ActionBannerCenteredData(
    val header: String? = null,
    val description: String? = null,
    val image: String? = null,
    val button: ActionBannerCenteredButton? = null
)
