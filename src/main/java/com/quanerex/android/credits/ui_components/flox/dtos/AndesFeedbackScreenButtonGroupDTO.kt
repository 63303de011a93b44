/*
 * Describes a group of feedback-screen buttons with its type, alignment and distribution strings;
 * every field is optional and defaults to null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesFeedbackScreenButtonGroupDTO(
    val buttons: List<ButtonDTO>? = null,
    val type: String? = null,
    val align: String? = null,
    val distribution: String? = null,
) : Serializable
