/*
 * Models an acquisition card's background, corner radius, title, image, deeplink, bottom content
 * and accessibility text, each nullable.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The empty-map default for eventData applies only when a Kotlin constructor call omits it; the
 * type still permits null.
 */
@Model
data class AcquisitionCardResponseAndes(
    val backgroundColor: BackgroundColorResponseAndes?,
    val cornerRadius: String?,
    val title: TitleResponseAndes?,
    val image: ImageResponseAndes?,
    val deeplink: String?,
    val bottomContent: BottomContentResponseAndes?,
    val accessibilityText: String?,
    val eventData: Map<String, Any>? = emptyMap()
)
