/*
 * Describes a message with an optional title, a required body, type and hierarchy strings, and an
 * optional nested action.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class AndesMessageDTO(
    val title: String?,
    val body: String,
    val type: String,
    val hierarchy: String,
    val action: ActionAndesMessageDTO?
)
