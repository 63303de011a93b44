/*
 * A function object that receives a drawable and, when it is not null, sets it as the floating
 * action button's icon.
 */
package com.quanerex.android.cash_rails.ui_component.extensions

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton

internal class SetIconCallback(private val button: AndesFloatingActionButton) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            button.icon = drawable
        }
    }
}
