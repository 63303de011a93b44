/*
 * Holds a congrats screen: its header, body rows that may be null, and a list of footer button
 * actions.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.expressmoney.model.entities.components.CongratsHeader
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@Model
internal data class CongratsModel(
    val header: CongratsHeader,
    val body: List<ItemRow2>?,
    val footer: List<ButtonAction>
)
