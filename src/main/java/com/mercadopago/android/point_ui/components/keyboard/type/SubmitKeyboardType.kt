/*
 * Supplies the SUBMIT keyboard's main-action look, resolving each value through the given context
 * each time it is asked.
 */
package com.mercadopago.android.point_ui.components.keyboard.type

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mercadopago.android.point_ui.components.ColorRes
import com.mercadopago.android.point_ui.components.DrawableRes

internal object SubmitKeyboardType : KeyboardTypeAppearance {

    /**
     * Gray, matching NoneKeyboardType; only AddKeyboardType uses white text.
     */
    override fun getTextColor(context: Context): Int =
        ContextCompat.getColor(context, ColorRes.andes_gray_040_solid)

    /**
     * A background specific to SUBMIT; ADD has its own, and NONE returns null.
     */
    override fun getBackground(context: Context): Drawable? =
        ContextCompat.getDrawable(context, DrawableRes.pointui_keyboard_action_submit_selector)

    /**
     * The icon comes from a submit-specific drawable resource.
     */
    override fun getIcon(context: Context): Drawable? =
        ContextCompat.getDrawable(
            context,
            DrawableRes.pointui_keyboard_type_submit_main_action_background
        )
}
