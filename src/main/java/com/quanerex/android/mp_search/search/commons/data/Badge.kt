/*
 * Serializable badge model holding text, accessibility text, colours and pill border, with every
 * field nullable and defaulting to null.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Badge(
    val text: String? = null,
    val accessibilityText: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val pillBorder: String? = null
) : Serializable
