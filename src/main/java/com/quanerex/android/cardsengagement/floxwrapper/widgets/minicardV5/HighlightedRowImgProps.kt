/*
 * Carries the optional height, width and margins for a highlighted row's image; a null field means
 * no value was supplied.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HighlightedRowImgProps(
    val height: Int?,
    val width: Int?,
    val margins: Margins?,
) : Serializable
