/*
 * A serializable model for a single-button block, where subtitle and button are required and title
 * and description are optional.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SingleButtonDTO(
    var title: String? = null,
    var subtitle: String,
    var description: String? = null,
    var button: ButtonDTO,
) : Serializable
