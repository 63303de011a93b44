package com.quanerex.android.flox.andes_components.andes_textfield.split

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.dropdown.DropDownItem

/**
 * Callback that stores a loaded drawable, possibly null, in primaryDrawable.
 */
internal class SetDropdownItemFirstDrawable(private val dropdownItem: DropDownItem) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        dropdownItem.primaryDrawable = drawable
    }
}
