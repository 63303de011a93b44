/*
 * Supplies a success look for an AndesStyle: light-gray text over a dark-gray background, a green
 * icon tint, and a success icon built afresh from a named drawable on each getIcon call. Text
 * passes through unchanged, and getColorRes returns the text color's resource id.
 */
package com.quanerex.android.authchallenges.components.andes

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.utils.K

object SuccessStyle : AndesStyle {

    override fun getTextColor() = AndesColor(R.color.andes_gray_250)

    // Success icon tinted white over a green circular background
    override fun getIcon(context: Context): Drawable? =
        com.quanerex.android.andesui.icons.a(context)
            .a("andes_ui_feedback_success_24")
            .let {
                // The loaded icon must be a BitmapDrawable or the cast throws; the diameter
                // dimension is truncated to whole pixels, so 24.6 becomes 24.
                K.b(
                    it as BitmapDrawable,
                    context,
                    AndesColor(R.color.andes_white),
                    ContextCompat.getColor(context, R.color.andes_green_500),
                    context.resources.getDimension(R.dimen.andes_textfield_icon_diameter).toInt()
                )
            }

    /**
     * Same green that getIcon uses for the icon's background.
     */
    override fun getIconColor(): AndesColor = AndesColor(R.color.andes_green_500)

    override fun getBackgroundColor() = AndesColor(R.color.andes_gray_900)

    override fun formatText(text: String?) = text

    override fun getColorRes(context: Context) = R.color.andes_gray_250
}
