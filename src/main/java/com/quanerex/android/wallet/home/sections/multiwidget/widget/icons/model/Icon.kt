/*
 * Describes one icon: an image id plus optional type, hierarchy, enabled flag and color, all
 * defaulting to null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Icon(
    val image: String?,
    val type: String? = null,
    val hierarchy: String? = null,
    val isEnabled: Boolean? = null,
    val color: String? = null,
)
