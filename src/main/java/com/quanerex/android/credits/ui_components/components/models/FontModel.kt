/*
 * Groups text styling given as strings (style, size, alignment) with optional letter and line
 * spacing that default to null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FontModel(
    val fontStyle: String,
    val fontSize: String,
    val alignment: String,
    val letterSpacing: Float? = null,
    val lineSpacing: Float? = null
) : Serializable
