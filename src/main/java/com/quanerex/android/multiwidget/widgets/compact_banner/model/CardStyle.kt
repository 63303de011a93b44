/*
 * Optional color strings for styling a compact banner card; each defaults to null.
 */
package com.quanerex.android.multiwidget.widgets.compact_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardStyle(
    val backgroundColor: String? = null,
    val borderColor: String? = null
)
