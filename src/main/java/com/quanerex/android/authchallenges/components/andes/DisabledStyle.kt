/*
 * Supplies a fixed disabled look for an AndesStyle: light-gray text and icon tint over a dark-gray
 * background, no icon, and text passed through unchanged.
 */
package com.quanerex.android.authchallenges.components.andes

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor

object DisabledStyle : AndesStyle {

    override fun getTextColor(): AndesColor = AndesColor(R.color.andes_gray_250)

    override fun getIcon(context: Context): Drawable? = null

    override fun getIconColor(): AndesColor = AndesColor(R.color.andes_gray_250)

    override fun getBackgroundColor() = AndesColor(R.color.andes_gray_900)

    override fun formatText(text: String?) = text

    /**
     * Returns the color resource id itself, the same one the text color uses.
     */
    override fun getColorRes(context: Context) = R.color.andes_gray_250
}
