/*
 * Replaces a component's background with a rounded rectangle that has a 1 dp stroke in the given
 * colour and 6 dp corners. The fill colour is carried over from the old background.
 */
package com.quanerex.android.credits.ui_components.components.composite.modifiers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.Modifier2
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class BorderModifier(val color: String) : Modifier2 {

    companion object

    override fun apply(view: ComponentFrameLayout) {
        val context = view.context
        val strokeWidth = ViewUtils.dpToPx(1f, context)
        val cornerRadius = ViewUtils.dpToPx(6f, context)
        // Only a ColorDrawable passes its colour on. A GradientDrawable from an earlier modifier,
        // or any other background, ends up with a transparent fill, so apply background colour
        // after this modifier or before it as a plain colour.
        val backgroundColor = (view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        val shape = GradientDrawable().apply {
            setStroke(strokeWidth, ViewUtils.resolveColor(view.context, color))
            setColor(backgroundColor)
            setCornerRadius(cornerRadius.toFloat())
        }
        view.background = shape
    }
}
