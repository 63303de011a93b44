/*
 * Serializable model for a text element with optional content, color and style strings.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Text(
    val text: String? = null,
    val textColor: String? = null,
    val style: String? = null
) : Serializable
