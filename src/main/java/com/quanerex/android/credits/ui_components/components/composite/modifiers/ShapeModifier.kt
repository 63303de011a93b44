package com.quanerex.android.credits.ui_components.components.composite.modifiers

import android.graphics.drawable.GradientDrawable
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.Modifier2

class ShapeModifier(val shape: String) : Modifier2 {

    companion object

    override fun apply(view: ComponentFrameLayout) {
        val shape = when (shape.lowercase()) {
            "circular" -> GradientDrawable.OVAL
            "square" -> GradientDrawable.RECTANGLE
            // default shape
            else -> GradientDrawable.OVAL
        }
        // Because the whole background is replaced, a colour or border applied before this is
        // lost, and a later BackgroundColorModifier recolours this drawable.
        view.background = GradientDrawable().apply { setShape(shape) }
    }
}
