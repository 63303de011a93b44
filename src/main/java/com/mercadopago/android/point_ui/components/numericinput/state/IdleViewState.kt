/*
 * Styles the numeric input in its normal state. The border is a state list: an accent-colored
 * thicker stroke while focused, a gray simple stroke when enabled, and a dashed stroke when not
 * enabled, so the view can be disabled without moving to DISABLED. There is no icon, the title is
 * dark gray, the subtitle a lighter gray and the text uses the regular font.
 */
package com.mercadopago.android.point_ui.components.numericinput.state

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mercadopago.android.point_ui.components.FontResources
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor

object IdleViewState : NumericInputViewState() {
    /**
     * Entries are matched in the order they are added, so focused comes before enabled. A focused,
     * enabled view therefore gets the accent stroke, and only an unfocused one falls through to
     * the gray stroke.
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
                    ContextCompat.getColor(context, R.color.andes_accent_color_500),
                    ContextCompat.getColor(context, R.color.andes_bg_color_white)
                )
            )
            // Same simple stroke width as the disabled dash, but solid and gray on a white fill.
            addState(
                intArrayOf(android.R.attr.state_enabled),
                createStrokeDrawable(
                    context,
                    context.resources
                        .getDimension(R.dimen.andes_textfield_simple_stroke)
                        .toInt(),
                    ContextCompat.getColor(context, R.color.andes_gray_200),
                    ContextCompat.getColor(context, R.color.andes_bg_color_white)
                )
            )
            // The negative attribute matches views whose enabled state is not set, giving them the
            // same dashed border that DisabledViewState uses.
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                createDashedStrokeDrawable(
                    context.resources
                        .getDimension(R.dimen.andes_textfield_simple_stroke)
                        .toInt(),
                    context.resources.getDimension(R.dimen.andes_textfield_dash),
                    context
                )
            )
        }

    /**
     * No icon in this state, unlike ErrorViewState.
     */
    override fun createIconDrawable(context: Context): Drawable? = null

    override fun getPlaceholderColor(): AndesColor = andesColorOf(R.color.andes_gray_200)

    override fun getTitleColor(): AndesColor = andesColorOf(R.color.andes_gray_800)

    override fun getSubtitleColor(): AndesColor = andesColorOf(R.color.andes_gray_450)

    /**
     * Uses the platform default typeface when the font resource cannot be loaded.
     */
    override fun getTypeface(context: Context): Typeface =
        ResourcesCompat.getFont(context, FontResources.andes_font_regular) ?: Typeface.DEFAULT
}
