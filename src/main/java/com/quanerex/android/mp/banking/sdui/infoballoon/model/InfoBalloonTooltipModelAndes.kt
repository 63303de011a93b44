/*
 * Holds a tooltip's color, title, arrow position, dismiss and accessibility settings, each
 * optional and defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.data.TextConfigAndes

@Model
data class InfoBalloonTooltipModelAndes(
    val backgroundColor: String? = null,
    val title: TextConfigAndes? = null,
    val arrowPosition: String? = null,
    val dismiss: DismissConfigAndes? = null,
    val eventData: Map<String, Any>? = emptyMap(),
    val accessibilityText: String? = null,
    val accessibilityAction: String? = null
)
