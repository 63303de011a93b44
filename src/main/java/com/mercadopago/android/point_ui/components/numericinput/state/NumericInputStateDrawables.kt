package com.mercadopago.android.point_ui.components.numericinput.state

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor

/**
 * The drawables and colours the numeric input's states are built from.
 */

/** The input's box: a [strokeWidth] px border in [strokeColor] over a [backgroundColor] fill. */
internal fun createStrokeDrawable(
    context: Context,
    strokeWidth: Int,
    strokeColor: Int,
    backgroundColor: Int
): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setColor(backgroundColor)
    setStroke(strokeWidth, strokeColor)
}

/**
 * The disabled box: a dashed border ([dashWidth] px dashes and gaps) in the text field's border
 * colour over its disabled fill.
 */
internal fun createDashedStrokeDrawable(strokeWidth: Int, dashWidth: Float, context: Context): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(ContextCompat.getColor(context, R.color.andes_textfield_disabled_fill))
        setStroke(strokeWidth, ContextCompat.getColor(context, R.color.andes_textfield_border), dashWidth, dashWidth)
    }

/** The colour resource [colorRes] as an [AndesColor]. */
internal fun andesColorOf(colorRes: Int): AndesColor = AndesColor(colorRes)

/**
 * [icon] tinted with [iconColor], centred on a [diameter] px circle of [circleColor].
 */
internal fun createCircularIconDrawable(
    icon: Drawable,
    context: Context,
    iconColor: AndesColor,
    circleColor: Int,
    diameter: Int
): Drawable {
    val circle = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(circleColor)
        setSize(diameter, diameter)
    }
    val tinted = DrawableCompat.wrap(icon.mutate()).also {
        DrawableCompat.setTint(it, iconColor.resolveColor(context))
    }
    return LayerDrawable(arrayOf(circle, tinted)).apply {
        setLayerSize(0, diameter, diameter)
        setLayerSize(1, diameter, diameter)
    }
}
