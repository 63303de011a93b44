/*
 * Describes one chooser entry: an id, a title, an image as a resource, drawable or string,
 * optional card styling and badges, and whether it is enabled.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * From Java, title has no default, so id, image and title must all be passed.
 */
data class ChooserOption @JvmOverloads constructor(
    val id: String,
    @DrawableRes val image: Int = 0,
    val title: String,
    val drawable: Drawable? = null,
    val radius: Float? = null,
    val cardElevation: Float? = null,
    val badgeEnabled: Boolean = false,
    val badgePillEnabled: Badge? = null,
    val odrImage: String? = null,
    val isEnabled: Boolean = true
) {
    data class Badge(
        val isEnable: Boolean = false,
        val title: String,
        val imageRes: Int? = null
    )
}
