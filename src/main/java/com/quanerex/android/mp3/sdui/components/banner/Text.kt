package com.quanerex.android.mp3.sdui.components.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text content for Banner SDUI.
 */
@Serializable
@SerialName("text")
data class Text(
    val value: String,
) : BannerAfterContent
