/*
 * Holds a text block's content, style, color, line limit and accessibility text, all nullable.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * maxLines is the only Int here; the other fields are strings.
 */
@Model
data class HomeTextResponseAndes(
    val text: String?,
    val style: String?,
    val textColor: String?,
    val maxLines: Int?,
    val accessibilityText: String?
)
