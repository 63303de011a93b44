/*
 * Carries the deserialized configuration of a medium banner as an immutable value for Compose.
 */
package com.quanerex.android.mp3.sdui.components.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out of the payload: backgroundType then becomes DEFAULT,
 * and the optional contents, color and close action become null.
 */
@Serializable
@Immutable
data class BannerMediumParams(
    val header: String,
    val afterContent: BannerAfterContent? = null,
    val textLinkText: String,
    val image: String,
    val preContent: BannerPreContent? = null,
    val backgroundColor: BannerBackgroundColor? = null,
    val backgroundType: BannerBackgroundType = BannerBackgroundType.DEFAULT,
    val onTap: FujiSDUIActionModel,
    val onClose: FujiSDUIActionModel? = null
)
