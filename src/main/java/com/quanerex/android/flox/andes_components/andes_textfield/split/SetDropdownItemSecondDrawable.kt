/*
 * Callback that assigns the drawable it gets, null included, to the c field of the f instance it
 * wraps.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.dropdown.f

internal class SetDropdownItemSecondDrawable(private val dropdownItem: f) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        dropdownItem.c = drawable
    }
}
