/*
 * Header title text with an optional color string and a font size in sp.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Title(
    val color: String? = null,
    val fontSize: Float? = null,
    val text: String? = null
)
