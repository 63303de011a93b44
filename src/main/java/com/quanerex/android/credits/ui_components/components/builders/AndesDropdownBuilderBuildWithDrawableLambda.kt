/*
 * Callback that takes a loaded Drawable and stores it on the given AndesDropDownItem. A null
 * drawable leaves the item unchanged.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.dropdown.AndesDropDownItem

internal class AndesDropdownBuilderBuildWithDrawableLambda(
    private val item: AndesDropDownItem
) : Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        drawable?.let { drw ->
            item.drawable = drw
        }
    }
}
