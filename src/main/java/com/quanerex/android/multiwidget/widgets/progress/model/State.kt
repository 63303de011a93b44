/*
 * Holds the status label's text and color string, both optional.
 */
package com.quanerex.android.multiwidget.widgets.progress.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class State(
    val text: String? = null,
    val color: String? = null
)
