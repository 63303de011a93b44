/*
 * Serialization model for one action: an image, a title and its ActionType.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Action(
    val image: String,
    val title: String,
    val type: ActionType
)
