/*
 * Supplies the NONE keyboard's main-action look: gray text, no background and its own icon.
 */
package com.mercadopago.android.point_ui.components.keyboard.type

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mercadopago.android.point_ui.components.ColorRes
import com.mercadopago.android.point_ui.components.DrawableRes

internal object NoneKeyboardType : KeyboardTypeAppearance {
    /**
     * Same gray text color as SubmitKeyboardType.
     */
    override fun getTextColor(context: Context): Int =
        ContextCompat.getColor(context, ColorRes.andes_gray_040_solid)

    /**
     * Always null. NONE is the only variant whose background getter returns no drawable.
     */
    override fun getBackground(context: Context): Drawable? = null

    /**
     * The icon is still resolved from resources even though there is no background.
     */
    override fun getIcon(context: Context): Drawable? =
        ContextCompat.getDrawable(
            context,
            DrawableRes.pointui_keyboard_type_none_main_action_background
        )
}
