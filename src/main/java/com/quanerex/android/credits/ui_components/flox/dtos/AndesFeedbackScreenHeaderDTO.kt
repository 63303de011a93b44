/*
 * Describes a feedback screen's header with required text and image, where imageType falls back to
 * AndesFeedbackScreenImageType.IMAGE.toString() when no value is given.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.utils.AndesFeedbackScreenImageType
import java.io.Serializable

@Model
data class AndesFeedbackScreenHeaderDTO(
    val text: AndesFeedbackScreenTextDTO,
    val image: String,
    val imageType: String? = AndesFeedbackScreenImageType.IMAGE.toString(),
) : Serializable
