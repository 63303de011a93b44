/*
 * Describes one server-driven acquisition card: colour, corner radius, title, image, bottom
 * content, tap action and accessibility text, each nullable so any of them may be absent.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiRadiusToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * eventData defaults to an empty map when the constructor omits it, but an explicit null is still
 * accepted.
 */
@Model
internal data class AcquisitionCardResponse(
    val backgroundColor: BackgroundColorResponse?,
    val cornerRadius: FujiRadiusToken?,
    val title: TitleResponse?,
    val image: ImageResponse?,
    val onTap: FujiSDUIActionModel?,
    val bottomContent: BottomContentResponse?,
    val accessibilityText: String?,
    val eventData: Map<String, Any?>? = emptyMap()
)
