/*
 * Holds the widget's description text and its color string, both nullable.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Description(
    val text: String?,
    val color: String?,
)
