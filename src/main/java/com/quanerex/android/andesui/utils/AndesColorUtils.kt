package com.quanerex.android.andesui.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Colour helpers of the design system: theme attributes, colour resources and "#RRGGBB" text. */
object AndesColorUtils {

    /** The colour the current theme gives attribute [attr]; transparent when the theme has none. */
    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return Color.TRANSPARENT
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun getColorFromAttribute(context: Context, attr: Int): Int = getColorFromAttr(context, attr)

    /**
     * The data the current theme gives attribute [attr] (a colour for colour attributes); throws
     * IllegalArgumentException when the theme doesn't set it.
     */
    @JvmStatic
    fun getThemeAttributeData(context: Context, attr: Int): Int = ColorTokenResolver.getThemeAttributeData(context, attr)

    /** The colour the current theme gives attribute [attr]; transparent when the theme has none. */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int = ColorTokenResolver.getThemeColor(attr, Color.TRANSPARENT, context)

    /** The colour of resource [colorRes]. */
    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = resolveColor(context, colorRes)

    /** The colour of resource [colorRes], or null when there is no such resource. */
    @JvmStatic
    fun getColorOrNull(context: Context, colorRes: Int): Int? =
        try { ContextCompat.getColor(context, colorRes) } catch (e: android.content.res.Resources.NotFoundException) { null }

    /** The colour written as [hex] ("#RRGGBB" or "#AARRGGBB"); the text primary colour when invalid. */
    @JvmStatic
    fun parseColor(context: Context, hex: String): Int =
        try { Color.parseColor(hex) } catch (e: IllegalArgumentException) {
            ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_text_color_primary)
        }

    /** The colour of design-system token [id] ("andes-color-fill-brand") in the theme of [context]; null for an unknown token. */
    @JvmStatic
    fun getColorFromToken(context: Context, id: String): Int? = colorSet.resolve(context, id)
}
