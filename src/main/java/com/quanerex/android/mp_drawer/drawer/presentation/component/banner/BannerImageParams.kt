package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Deserialised params for `"drawer_banner_image"`.
 */
@Immutable
@Model
data class BannerImageParams(
    val image: String,
    val onTap: FujiSDUIActionModel? = null,
)
