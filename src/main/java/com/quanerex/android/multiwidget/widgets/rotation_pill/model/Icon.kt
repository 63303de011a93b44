/*
 * Holds an icon's name, width and height, each optional and null when absent.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Icon(
    val name: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
