/*
 * Holds a title and a link as the action attached to a message, with no logic.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class ActionAndesMessageDTO(
    val title: String,
    val link: String
)
