/*
 * Gives a tag a rounded, outlined background to show whether it is selected. Both functions build
 * a new GradientDrawable on each call and replace the tag's background. They share the corner
 * radius and stroke width and differ only in fill and stroke colours.
 */
@file:JvmName("CalculatorTagStyle")

package com.mercadopago.payment.flow.fcu.module.calculator.util

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.tag.AndesTagSimple

/**
 * GradientDrawable reads the radius and the stroke width in pixels, not dp.
 */
const val CORNER_RADIUS = 40f
const val STROKE = 1

fun AndesTagSimple.setSelectedStyle() {
    val shape = GradientDrawable()
    // Colours are resolved through the tag's own context, so they follow that context's theme.
    val colorFill = ContextCompat.getColor(context, R.color.andes_blue_ml_100)
    val colorStroke = ContextCompat.getColor(context, R.color.andes_blue_ml_600)
    shape.cornerRadius = CORNER_RADIUS
    shape.setColor(colorFill)
    shape.setStroke(STROKE, colorStroke)
    background = shape
}

fun AndesTagSimple.setUnselectedStyle() {
    val shape = GradientDrawable()
    // The fill is transparent, so only the disabled-colour outline shows.
    val colorFill = ContextCompat.getColor(context, R.color.andes_transparent)
    val colorStroke = ContextCompat.getColor(context, R.color.andes_text_color_disabled)
    shape.cornerRadius = CORNER_RADIUS
    shape.setColor(colorFill)
    shape.setStroke(STROKE, colorStroke)
    background = shape
}
