/*
 * Describes one selectable device option: a required id and title, plus optional image sources,
 * image margins, subtitle and badge.
 */
package com.mercadopago.android.point_ui.components.devicechooser

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.Px

data class DeviceChooserOption @JvmOverloads constructor(
    val id: String,
    @DrawableRes val image: Int = 0,
    val odrImage: String? = null,
    val title: String,
    val drawable: Drawable? = null,
    val imageMargins: ImageMargins? = null,
    val subtitle: String? = null,
    val badge: Badge? = null
) {
    /**
     * Pixel margins around the option's image, one for each side.
     */
    data class ImageMargins(
        @Px val left: Int,
        @Px val top: Int,
        @Px val right: Int,
        @Px val bottom: Int
    )

    /**
     * The badge's pill styles are given as plain strings, and isEnable defaults to false.
     */
    data class Badge (
        val isEnable: Boolean = false,
        val title: String,
        val badgePillBorder:String,
        val badgePillHierarchy:String,
        val badgePillSize:String,
        val badgePillType:String
    )
}
