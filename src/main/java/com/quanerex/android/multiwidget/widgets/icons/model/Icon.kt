/*
 * Describes one thumbnail: an image asset name plus optional type, hierarchy, enabled flag and
 * color strings.
 */
package com.quanerex.android.multiwidget.widgets.icons.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Icon(
    val image: String?,
    val type: String? = null,
    val hierarchy: String? = null,
    val isEnabled: Boolean? = null,
    val color: String? = null
)
