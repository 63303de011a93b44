/*
 * Carries the image URL and optional tap action for an image banner.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner_image_andes

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction

/**
 * image has no default, and when it is null the component records an error and renders nothing.
 */
@Model
data class BannerImageAndesParams(
    val image: String?,
    val onTap: FujiSDUIAction<*>? = null
)
