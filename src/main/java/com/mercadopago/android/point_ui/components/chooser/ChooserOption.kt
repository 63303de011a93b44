/*
 * Describes one option for ChooserOptionView2: id, title, image sources, optional card radius and
 * elevation, badge flags and enabled state. The nested Badge carries the pill badge's flag, text
 * and optional icon resource.
 */
package com.mercadopago.android.point_ui.components.chooser

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

data class ChooserOption @JvmOverloads constructor(val id: String,
                    val image: Int = 0,
                    val title: String,
                    val drawable: Drawable? = null,
                    val radius: Float? = null,
                    val cardElevation: Float? = null,
                    val badgeEnabled: Boolean = false,
                    val badgePillEnabled: Badge? = null,
                    val odrImage: String? = null,
                    val isEnabled: Boolean = true) {

    data class Badge(val isEnable: Boolean = false,
                     val title: String,
                     @DrawableRes val imageRes: Int? = null)
}
