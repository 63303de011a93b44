package com.quanerex.android.flox.andes_components.andes_textfield.split

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.dropdown.DropDownItem

/**
 * Same as SetDropdownItemFirstDrawable, but writes the drawable to secondaryDrawable.
 */
internal class SetDropdownItemSecondDrawable(private val dropdownItem: DropDownItem) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        dropdownItem.secondaryDrawable = drawable
    }
}
