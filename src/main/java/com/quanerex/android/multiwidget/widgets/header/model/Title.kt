/*
 * Holds header title text with its colour and font size, all optional.
 */
package com.quanerex.android.multiwidget.widgets.header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Title(
    val color: String? = null,
    val fontSize: Float? = null,
    val text: String? = null
)
