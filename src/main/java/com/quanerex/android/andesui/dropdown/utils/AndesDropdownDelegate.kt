package com.quanerex.android.andesui.dropdown.utils

import com.quanerex.android.andesui.dropdown.AndesDropDownForm

/** Hears which option of a dropdown was chosen. */
fun interface AndesDropdownDelegate {
    fun onItemSelected(andesDropDown: AndesDropDownForm, position: Int)
}
