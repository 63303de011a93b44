/*
 * Styles a numeric input in error. The border is red, with a thicker stroke while focused and the
 * simple stroke otherwise, on a white fill. A white warning icon sits in a red circle, the title
 * and subtitle are red and the placeholder stays gray. Text uses the platform bold typeface
 * instead of the font resource.
 */
package com.mercadopago.android.point_ui.components.numericinput.state

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.icons.IconProvider

object ErrorViewState : NumericInputViewState() {
    /**
     * StateListDrawable uses the first entry whose state set matches the view. A focused, enabled
     * view matches both entries, so focused must be added first; in the reverse order it would get
     * the thin stroke.
     */
    override fun createBorderDrawable(context: Context): Drawable =
        StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_focused),
                createStrokeDrawable(
                    context,
                    context.resources
                        .getDimension(R.dimen.andes_textfield_focused_stroke)
                        .toInt(),
                    ContextCompat.getColor(context, R.color.andes_red_500),
                    ContextCompat.getColor(context, R.color.andes_bg_color_white)
                )
            )
            // Covers enabled views without focus with the simple stroke. Both entries share the
            // red stroke color and the white fill, so only the width changes on focus.
            addState(
                intArrayOf(android.R.attr.state_enabled),
                createStrokeDrawable(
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
     * The warning icon in white on a red circle; null (no icon) when the icon is missing.
     */
    override fun createIconDrawable(context: Context): Drawable? =
        IconProvider(context).getIcon("andes_ui_feedback_warning_16")?.let { icon ->
            createCircularIconDrawable(
                icon,
                context,
                andesColorOf(R.color.andes_white),
                ContextCompat.getColor(context, R.color.andes_red_500),
                context.resources
                    .getDimension(R.dimen.andes_textfield_icon_diameter)
                    .toInt()
            )
        }

    /**
     * Keeps the same placeholder color as IdleViewState; only the title and subtitle turn red.
     */
    override fun getPlaceholderColor(): AndesColor = andesColorOf(R.color.andes_gray_200)

    override fun getTitleColor(): AndesColor = andesColorOf(R.color.andes_red_500)

    override fun getSubtitleColor(): AndesColor = andesColorOf(R.color.andes_red_500)

    /**
     * Bold platform typeface, unlike the regular font resource that the idle and disabled states
     * load.
     */
    override fun getTypeface(context: Context): Typeface = Typeface.DEFAULT_BOLD
}
