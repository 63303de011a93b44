/*
 * Supplies the ADD keyboard's main-action look: white text, a background and an icon.
 */
package com.mercadopago.android.point_ui.components.keyboard.type

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mercadopago.android.point_ui.components.ColorRes
import com.mercadopago.android.point_ui.components.DrawableRes

internal object AddKeyboardType : KeyboardTypeAppearance {

    /**
     * Each getter resolves its resource through the given context on every call.
     */
    override fun getTextColor(context: Context): Int =
        ContextCompat.getColor(context, ColorRes.andes_bg_color_white)

    /**
     * The return type is nullable to match KeyboardTypeAppearance; only NoneKeyboardType actually
     * returns null here.
     */
    override fun getBackground(context: Context): Drawable? =
        ContextCompat.getDrawable(context, DrawableRes.pointui_keyboard_action_add_selector)

    /**
     * Unlike the background, this drawable is always requested from resources.
     */
    override fun getIcon(context: Context): Drawable? =
        ContextCompat.getDrawable(
            context,
            DrawableRes.pointui_keyboard_type_add_main_action_background
        )
}
