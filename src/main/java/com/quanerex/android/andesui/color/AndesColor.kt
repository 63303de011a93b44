/*
 * Describes a color taken from a color resource, a hex string, or a theme attribute with a
 * resource fallback, and turns it into an ARGB int in resolveColor, which tries the hex string
 * first, then the attribute, then the resource. The hex string and attribute are mutable body
 * fields set by the secondary constructors, so data-class equals, hashCode and copy see only
 * colorRes and alpha.
 */
package com.quanerex.android.andesui.color

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.utils.AndesColorPatterns
import com.google.android.material.color.MaterialColors

data class AndesColor(@ColorRes val colorRes: Int, var alpha: Float = 1f) {
    var hexColor: String? = null
    var colorAttr: Int? = null

    /**
     * Passes colorRes 0, the same value as NO_COLOR_RESOURCE, so for these instances hasColor
     * depends only on the hex string.
     */
    constructor(hexColor: String) : this(0) {
        this.hexColor = hexColor
    }

    // Default resolution: we will check the theme attribute - if present
    // We will fallback to the color resource otherwise
    constructor(@AttrRes colorAttr: Int, @ColorRes colorRes: Int) : this(colorRes) {
        this.colorAttr = colorAttr
    }

    fun resolveColor(context: Context): Int =
        when {
            // A set hex color wins; an empty or invalid one resolves to 0
            hexColor != null ->
                if (!hexColor.isNullOrEmpty() && hexColor!!.matches(AndesColorPatterns.hexRegex)) {
                    // Alpha is not applied on this branch, so a hex color always resolves
                    // unblended.
                    try { Color.parseColor(hexColor) } catch (e: IllegalArgumentException) { 0 }
                } else {
                    0
                }

            colorAttr != null ->
                if (alpha == 1f) {
                    MaterialColors.getColor(context, colorAttr!!, ContextCompat.getColor(context, colorRes))
                } else {
                    val hexColorToBlend = MaterialColors.getColor(context, colorAttr!!, ContextCompat.getColor(context, colorRes))
                    // blendARGB treats alpha as the fraction of black, so alpha 0.25 keeps 75% of
                    // the themed color and mixes in 25% black.
                    ColorUtils.blendARGB(hexColorToBlend, Color.BLACK, alpha)
                }

            alpha == 1f -> ContextCompat.getColor(context, colorRes)

            else -> ColorUtils.blendARGB(ContextCompat.getColor(context, colorRes), Color.BLACK, alpha)
        }

    fun hasColor(): Boolean = colorRes != NO_COLOR_RESOURCE || !hexColor.isNullOrEmpty()

    companion object {
        const val NO_COLOR_RESOURCE = 0

        @JvmStatic
        fun copy(color: AndesColor, alpha: Float = color.alpha): AndesColor {
            val newHexColor = color.hexColor
            val newColorRes = color.colorRes
            // Builds through the primary constructor, so only colorRes, the given alpha and
            // hexColor reach the new instance.
            return AndesColor(newColorRes, alpha).apply {
                hexColor = newHexColor
            }
        }
    }
}
