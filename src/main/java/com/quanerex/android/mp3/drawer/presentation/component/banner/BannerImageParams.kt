/*
 * Serialization model for the image banner: a required image string and an optional tap action
 * that defaults to null.
 */
package com.quanerex.android.mp3.drawer.presentation.component.banner

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
data class BannerImageParams(
    internal val image: String,
    internal val onTap: FujiSDUIActionModel? = null,
)
