/*
 * Colours a component's background from a colour string. If the background is already a
 * GradientDrawable, it is recoloured so that its shape and stroke are kept. Otherwise the
 * background is replaced with a plain colour.
 */
package com.quanerex.android.credits.ui_components.components.composite.modifiers

import android.graphics.drawable.GradientDrawable
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.Modifier2
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class BackgroundColorModifier(val color: String) : Modifier2 {

    companion object

    override fun apply(view: ComponentFrameLayout) {
        val backgroundColor = ViewUtils.resolveColor(view.context, color)
        // The as? cast gives null for a missing or non-gradient background.
        val backgroundDrawable = view.background as? GradientDrawable

        if (backgroundDrawable != null) {
            backgroundDrawable.setColor(backgroundColor)
        } else {
            view.setBackgroundColor(backgroundColor)
        }
    }
}
