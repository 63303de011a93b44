/*
 * Optional text color and font size applied to an Amount.
 */
package com.quanerex.android.multiwidget.widgets.balance_card.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Style(val color: String? = null, val fontSize: Float? = null)
