/*
 * Pairs a link's text with its Action; both fields are required.
 */
package com.quanerex.android.credits.opensea.model.entities

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action

@Model
data class LinkEvent(
    val text: String,
    val action: Action
)
