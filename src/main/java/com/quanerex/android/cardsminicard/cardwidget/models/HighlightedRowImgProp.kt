/*
 * Image size and margins that HighlightedRowModel reads from its image_properties key; every
 * property is nullable.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HighlightedRowImgProp(
    val height: Int?,
    val width: Int?,
    val margins: Margins?
) : Serializable
