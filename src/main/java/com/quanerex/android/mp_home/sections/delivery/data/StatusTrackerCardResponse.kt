/*
 * Models a delivery status tracker card response whose parts, actions and accessibility text are
 * each optional.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Immutable
@Model
internal data class StatusTrackerCardResponse(
    val badgePill: BadgePillResponse?,
    val title: TitleResponse?,
    val subtitle: SubtitleResponse?,
    val buttonAction: ButtonActionResponse?,
    val textLink: TextLinkResponse?,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any>?,
    val accessibilityText: String?
)
