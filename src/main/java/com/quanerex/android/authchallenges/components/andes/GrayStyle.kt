/*
 * Gives an AndesStyle a fixed gray palette with gray text, icon and background colors, no icon
 * drawable, unchanged text, and an accent fill color looked up in the theme.
 */
package com.quanerex.android.authchallenges.components.andes

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor

object GrayStyle : AndesStyle {

    override fun getTextColor(): AndesColor = AndesColor(R.color.andes_gray_450)

    /**
     * Never builds a drawable, so the context argument is not used.
     */
    override fun getIcon(context: Context): Drawable? = null

    override fun getIconColor(): AndesColor = AndesColor(R.color.andes_gray_800)

    override fun getBackgroundColor() = AndesColor(R.color.andes_gray_900)

    /**
     * Returns the input unchanged, including null.
     */
    override fun formatText(text: String?) = text

    // Resolves the accent fill color from the current theme
    override fun getColorRes(context: Context): Int = com.quanerex.android.andesui.utils.AndesColorUtils.getColorFromAttr(context,
        R.attr.andesColorFillAccent)
}
