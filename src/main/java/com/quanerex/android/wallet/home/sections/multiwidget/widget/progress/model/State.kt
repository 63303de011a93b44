/*
 * Text and color of the progress state label; a null color leaves the label's color unchanged.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class State(
    val text: String? = null,
    val color: String? = null
)
