/*
 * Describes one selectable option by id, title and subtext, plus three possible image sources: a
 * drawable resource id (default 0), a Drawable, or an odrImage name.
 */
package com.mercadopago.android.point_ui.components.rowchooser

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

data class RowChooserOption(val id: String,
                            @DrawableRes val image: Int = 0,
                            val title: String,
                            val subtext: String,
                            val drawable: Drawable? = null,
                            val odrImage: String? = null)
