/*
 * Holds an optional color string for an amount, kept unparsed here.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Style(
    val color: String? = null
)
