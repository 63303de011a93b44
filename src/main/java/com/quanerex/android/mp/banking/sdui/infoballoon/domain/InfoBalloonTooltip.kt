/*
 * Holds a fully resolved tooltip for display and events. Every field is non-null, unlike the
 * nullable model classes, so consumers read colors, text, arrow placement, identifiers and event
 * maps without null checks.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon.domain

import com.quanerex.android.mp.banking.sdui.infoballoon.ArrowPosition
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

data class InfoBalloonTooltip(
    public val backgroundColor: FujiColorToken,
    public val eventData: Map<String, Any>,
    public val title: String,
    public val textColor: FujiColorToken,
    public val style: FujiTypographyToken,
    public val maxLines: Int,
    public val arrowPosition: ArrowPosition,
    public val contentId: String,
    public val realStateId: String,
    public val publicationId: String,
    public val dismissEventData: Map<String, Any>,
    public val accessibilityText: String,
    public val accessibilityAction: String
)
