/*
 * Margins for the four sides of the text, each defaulting to zero when it is not given.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Margins(
    val top: Int = 0,
    val bottom: Int = 0,
    val start: Int = 0,
    val end: Int = 0
)
