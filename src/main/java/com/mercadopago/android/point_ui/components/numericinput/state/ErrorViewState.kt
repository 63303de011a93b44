package com.mercadopago.android.point_ui.components.numericinput.state

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.x0
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.icons.a
import com.quanerex.android.andesui.utils.K

object ErrorViewState : NumericInputViewState() {
    override fun createBorderDrawable(context: Context): Drawable =
        StateListDrawable().apply {
            // StateListDrawable picks the first entry that matches. A focused view is usually also
            // enabled, so focused must come before enabled to get the thicker stroke.
            addState(
                intArrayOf(android.R.attr.state_focused),
                x0.a(
                    context,
                    context.resources
                        .getDimension(R.dimen.andes_textfield_focused_stroke)
                        .toInt(),
                    ContextCompat.getColor(context, R.color.andes_red_500),
                    ContextCompat.getColor(context, R.color.andes_bg_color_white)
                )
            )
            // Same red as the focused entry, but with the simple stroke. There is no entry for a
            // disabled view, so a disabled view matches neither entry.
            addState(
                intArrayOf(android.R.attr.state_enabled),
                x0.a(
                    context,
                    context.resources
                        .getDimension(R.dimen.andes_textfield_simple_stroke)
                        .toInt(),
                    ContextCompat.getColor(context, R.color.andes_red_500),
                    ContextCompat.getColor(context, R.color.andes_bg_color_white)
                )
            )
        }

    /**
     * The cast throws ClassCastException if the resolved icon is not a BitmapDrawable.
     */
    override fun createIconDrawable(context: Context): Drawable? =
        K.b(
            a(context).a("andes_ui_feedback_warning_16") as BitmapDrawable,
            context,
            x0.e(R.color.andes_white),
            ContextCompat.getColor(context, R.color.andes_red_500),
            context.resources
                .getDimension(R.dimen.andes_textfield_icon_diameter)
                .toInt()
        )

    override fun getPlaceholderColor(): AndesColor = x0.e(R.color.andes_gray_200)

    override fun getTitleColor(): AndesColor = x0.e(R.color.andes_red_500)

    override fun getSubtitleColor(): AndesColor = x0.e(R.color.andes_red_500)

    /**
     * Bold, unlike the regular font used by the idle and disabled states.
     */
    override fun getTypeface(context: Context): Typeface = Typeface.DEFAULT_BOLD
}
