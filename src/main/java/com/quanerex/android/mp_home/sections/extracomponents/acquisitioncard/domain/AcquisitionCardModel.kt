/*
 * Groups the styling, content, tap action and event data that describe one acquisition card.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain

import com.quanerex.android.mp3.components.cross.FujiRadiusToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Only background and corner radius are required; eventData is an empty map when omitted but may
 * be passed null.
 */
internal data class AcquisitionCardModel(
    val backgroundColor: BackgroundColorModel,
    val cornerRadius: FujiRadiusToken,
    val title: TitleModel?,
    val image: ImageModel?,
    val bottomContent: BottomContentModel?,
    val onTap: FujiSDUIActionModel?,
    val accessibilityText: String?,
    val eventData: Map<String,Any>? = mapOf()
)
