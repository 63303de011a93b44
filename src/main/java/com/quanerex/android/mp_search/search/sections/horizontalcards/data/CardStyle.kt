/*
 * Holds the card container's optional styling: background, border and pressed colors as strings,
 * and border width and corner radius as integers.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardStyle(
    // Container
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val borderWidth: Int? = null,
    val cornerRadius: Int? = null,
    val pressedColor: String? = null
) : Serializable
