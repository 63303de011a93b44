/*
 * Holds a badge's optional text, its accessibility text and its text and background colors as
 * strings, each null unless set.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Badge(
    val text: String? = null,
    val accessibilityText: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null
) : Serializable
