/*
 * The row's icon: a required name for the icon loader, with optional dp size and margins that are
 * converted to pixels when bound.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardactionrow

import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class CardActionRowImage(
    val name: String,
    val height: Int?,
    val width: Int?,
    val margins: Margins?
) : Serializable
