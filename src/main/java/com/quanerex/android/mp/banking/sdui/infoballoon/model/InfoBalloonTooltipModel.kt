/*
 * Describes the tooltip as received, with every field nullable or defaulted so that partial input
 * still builds an instance.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.TextConfig
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Model
data class InfoBalloonTooltipModel(

    val backgroundColor: FujiColorToken? = null,

    val title: TextConfig? = null,

    val arrowPosition: String? = null,

    val dismiss: DismissConfig? = null,

    val eventData: Map<String, Any>? = emptyMap(),

    val accessibilityText: String? = null,

    val accessibilityAction: String? = null,

)
